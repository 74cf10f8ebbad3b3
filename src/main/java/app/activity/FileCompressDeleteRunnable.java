/*
 * Each run wraps the activity in a new FileCompressDeleteCallback and starts it as a background
 * job through RxUtil.create.
 */
package app.activity;

import stark.common.basic.utils.RxUtil;

/**
 * Runnable that starts FileCompressDeleteCallback through RxUtil.
 */
public final class FileCompressDeleteRunnable implements Runnable {
    /**
     * The screen the callback works on; the callback reaches it through this field.
     */
    public final FileCompressActivity activity;

    public FileCompressDeleteRunnable(FileCompressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RxUtil.create(new FileCompressDeleteCallback(this));
    }
}
