/*
 * Runnable that launches the image deletion for ImgDetailActivity as an RxUtil task.
 * DeleteImageCallback gets the activity through the field below.
 */
package app.activity;

import stark.common.basic.utils.RxUtil;

public final class DeleteImageRunnable implements Runnable {
    public final ImgDetailActivity activity;

    public DeleteImageRunnable(ImgDetailActivity imgDetailActivity) {
        this.activity = imgDetailActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RxUtil.create(new DeleteImageCallback(this));
    }
}
