/*
 * Runnable that starts the VideoDeleteCallback job, which reaches the detail activity through this
 * task's activity field.
 */
package app.activity;

import stark.common.basic.utils.RxUtil;

public final class VideoDeleteTask implements Runnable {
    public final VideoDetailActivity activity;

    public VideoDeleteTask(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RxUtil.create(new VideoDeleteCallback(this));
    }
}
