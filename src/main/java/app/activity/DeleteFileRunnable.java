/*
 * Runnable that starts the LookFileActivity file deletion as an RxUtil task. DeleteFileCallback
 * reaches the activity through this object's field.
 */
package app.activity;

import stark.common.basic.utils.RxUtil;

public final class DeleteFileRunnable implements Runnable {
    public final LookFileActivity activity;

    public DeleteFileRunnable(LookFileActivity lookFileActivity) {
        this.activity = lookFileActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RxUtil.create(new DeleteFileCallback(this));
    }
}
