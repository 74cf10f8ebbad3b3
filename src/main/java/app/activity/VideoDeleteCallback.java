/*
 * Background job started by VideoDeleteTask that deletes the video at
 * VideoDetailActivity.videoPath through the content resolver. When the result arrives it dismisses
 * the activity's dialog, shows the success toast and opens the home screen.
 */
package app.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public final class VideoDeleteCallback implements RxUtil.Callback {
    public final VideoDeleteTask task;

    public VideoDeleteCallback(VideoDeleteTask videoDeleteTask) {
        this.task = videoDeleteTask;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        String str = (String) obj;
        VideoDetailActivity videoDetailActivity = this.task.activity;
        videoDetailActivity.dismissDialog();
        ToastUtils.showShort(videoDetailActivity.getString(R.string.delete_successful));
        videoDetailActivity.startActivity(HomeActivity.class);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        VideoDeleteTask videoDeleteTask = this.task;
        videoDeleteTask.activity.mContext.getContentResolver().delete(UriUtil.getVideoUri(videoDeleteTask.activity.mContext, VideoDetailActivity.videoPath), null, null);
        // The empty string only signals completion. accept ignores it and shows success without
        // checking how many rows delete removed.
        observableEmitter.onNext("");
    }
}
