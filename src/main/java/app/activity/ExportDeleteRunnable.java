/*
 * When run, passes RxUtil.create a new ExportDeleteCallback bound to this runnable, and the
 * callback reaches the export screen through the activity field.
 */
package app.activity;

import stark.common.basic.utils.RxUtil;

public final class ExportDeleteRunnable implements Runnable {
    public final ExportRecordActivity activity;

    public ExportDeleteRunnable(ExportRecordActivity exportRecordActivity) {
        this.activity = exportRecordActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RxUtil.create(new ExportDeleteCallback(this));
    }
}
