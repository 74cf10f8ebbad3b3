/*
 * When run, starts the picture deletion job by handing a new PicDeleteCallback to RxUtil.create.
 */
package app.activity;

import stark.common.basic.utils.RxUtil;

public final class PicDeleteRunnable implements Runnable {
    public final PicManageActivity activity;
    public PicDeleteRunnable(PicManageActivity activity) { this.activity = activity; }
    @Override public final void run() { RxUtil.create(new PicDeleteCallback(this)); }
}
