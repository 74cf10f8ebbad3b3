package app.activity;

import stark.common.basic.utils.RxUtil;

/**
 * A Runnable that starts the FileDecoDeleteCallback background job for FileDecoActivity.
 */
public final class FileDecoDeleteRunnable implements Runnable {
    public final FileDecoActivity activity;

    public FileDecoDeleteRunnable(FileDecoActivity fileDecoActivity) {
        this.activity = fileDecoActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RxUtil.create(new FileDecoDeleteCallback(this));
    }
}
