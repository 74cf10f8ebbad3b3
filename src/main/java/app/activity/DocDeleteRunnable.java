/*
 * When run, passes RxUtil.create a new DocDeleteCallback bound to this runnable, which reaches the
 * activity through the activity field.
 */
package app.activity;

import stark.common.basic.utils.RxUtil;

public final class DocDeleteRunnable implements Runnable {
    public final DocManagerActivity activity;

    public DocDeleteRunnable(DocManagerActivity docManagerActivity) {
        this.activity = docManagerActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RxUtil.create(new DocDeleteCallback(this));
    }
}
