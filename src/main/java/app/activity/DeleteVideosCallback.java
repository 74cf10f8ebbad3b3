/*
 * Deletes the videos selected in VideoManageActivity and resets its edit mode. doBackground
 * deletes each selected entity's URI through the content resolver and emits an empty string, and
 * accept clears the selection, leaves edit mode, reloads the list and hides the selection bar.
 * Both methods read the activity's delete list, so it must not change between them.
 */
package app.activity;

import android.net.Uri;
import android.view.View;

import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class DeleteVideosCallback implements RxUtil.Callback {
    public final DeleteVideosRunnable runnable;

    public DeleteVideosCallback(DeleteVideosRunnable deleteVideosRunnable) {
        this.runnable = deleteVideosRunnable;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        String str = (String) obj;
        VideoManageActivity videoManageActivity = this.runnable.activity;
        // The selection is cleared first so the count shown below and the reloaded list start from
        // nothing.
        VideoManageActivity.getListDelete(videoManageActivity).clear();
        VideoManageActivity.setEdit(videoManageActivity, false);
        // Copies the edit flag just set to false into the adapter, so rows stop showing selection
        // controls.
        VideoManageActivity.getVideoAdapter(videoManageActivity).selectable = VideoManageActivity.getEdit(videoManageActivity);
        VideoManageActivity.loadData(videoManageActivity);
        videoManageActivity.dismissDialog();
        com.blankj.utilcode.util.ToastUtils.showShort(videoManageActivity.getString(R.string.del_success));
        // The list was cleared above, so this always formats a count of 0; for example, after
        // deleting 3 videos the text still reads with 0.
        videoManageActivity.mDataBinding.selectedNum.setText(videoManageActivity.getString(R.string.item_del_video_count, Integer.valueOf(VideoManageActivity.getListDelete(videoManageActivity).size())));
        videoManageActivity.mDataBinding.selectedNum.setVisibility(View.GONE);
        videoManageActivity.mDataBinding.deleteView.setVisibility(View.GONE);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        int i = 0;
        while (true) {
            DeleteVideosRunnable deleteVideosRunnable = this.runnable;
            // The size is read again on each pass instead of being cached, so the loop ends at the
            // list's current length.
            if (i >= VideoManageActivity.getListDelete(deleteVideosRunnable.activity).size()) {
                observableEmitter.onNext("");
                return;
            }
            VideoManageActivity videoManageActivity = deleteVideosRunnable.activity;
            // Each entry's stored URI string is parsed back into a Uri and deleted one at a time.
            // A failure on one entry ends the loop and skips the completion signal.
            videoManageActivity.mContext.getContentResolver().delete(Uri.parse(((SelectMediaEntity) VideoManageActivity.getListDelete(videoManageActivity).get(i)).getUri()), null, null);
            i++;
        }
    }
}
