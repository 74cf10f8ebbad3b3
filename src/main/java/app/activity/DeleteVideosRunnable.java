/*
 * Runnable that starts the deletion of the selected videos for VideoManageActivity as an RxUtil
 * task. DeleteVideosCallback reaches the activity through this object's field.
 */
package app.activity;

import stark.common.basic.utils.RxUtil;

public final class DeleteVideosRunnable implements Runnable {
    public final VideoManageActivity activity;

    public DeleteVideosRunnable(VideoManageActivity videoManageActivity) {
        this.activity = videoManageActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RxUtil.create(new DeleteVideosCallback(this));
    }
}
