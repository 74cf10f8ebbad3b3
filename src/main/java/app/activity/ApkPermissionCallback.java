/*
 * Permission callback for ApkManageActivity that continues the export flow through
 * ApkManageActivity.accessExportAfter once the permission is granted.
 */
package app.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ApkPermissionCallback extends StkPermissionHelper.ACallback {
    public final ApkManageActivity activity;

    public ApkPermissionCallback(ApkManageActivity apkManageActivity) {
        this.activity = apkManageActivity;
    }

    /**
     * Only the granted case is overridden here, so nothing in this class reacts to a denial.
     */
    @Override
    public final void onGranted() {
        ApkManageActivity.accessExportAfter(this.activity);
    }
}
