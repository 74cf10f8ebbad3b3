/*
 * Each time it runs, starts an RxUtil job with a WatermarkSaveCallback built from this runnable,
 * which holds the PicWaterMarkActivity.
 */
package app.activity;

import stark.common.basic.utils.RxUtil;

public final class WaterMarkRunnable implements Runnable {
    public final PicWaterMarkActivity activity;

    public WaterMarkRunnable(final PicWaterMarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RxUtil.create(new WatermarkSaveCallback(this));
    }
}
