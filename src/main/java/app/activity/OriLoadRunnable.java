package app.activity;

import stark.common.basic.utils.RxUtil;

/**
 * Each run starts OriLoadCallback through RxUtil.create.
 */
public final class OriLoadRunnable implements Runnable {
    public final OriActivity activity;

    public OriLoadRunnable(OriActivity loadActivity) {
        this.activity = loadActivity;
    }

    @Override
    public final void run() {
        RxUtil.create(new SaveOriCallback(this));
    }
}
