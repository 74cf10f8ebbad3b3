package app.activity;

import stark.common.basic.utils.RxUtil;

/**
 * Runnable that starts a background job built from DocDeleteCallback for the given activity.
 */
public final class DocLoadRunnable implements Runnable {
    public final DocManagerActivity activity;

    public DocLoadRunnable(DocManagerActivity docManagerActivity) {
        this.activity = docManagerActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RxUtil.create(new DocDeleteCallback(this));
    }
}
