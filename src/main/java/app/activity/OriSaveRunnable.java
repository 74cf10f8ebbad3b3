/*
 * Each run wraps the activity in a new SaveOriCallback, which reaches the screen through this
 * runnable, and starts it through RxUtil.
 */
package app.activity;

import stark.common.basic.utils.RxUtil;

/**
 * Each run starts OriLoadCallback through RxUtil.create.
 */
public final class OriSaveRunnable implements Runnable {
    public final OriActivity activity;

    public OriSaveRunnable(OriActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RxUtil.create(new SaveOriCallback(this));
    }
}
