package app.activity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * On denial the count and icon are hidden; 8 is View.GONE.
 */
public final class SelVideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelVideoActivity activity;

    public SelVideoPermissionCallback(SelVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDenied(boolean z) {
        SelVideoActivity activity = this.activity;
        activity.mDataBinding.tvSelectCount.setVisibility(8);
        activity.mDataBinding.ivSelectIcon.setVisibility(8);
    }

    @Override
    public final void onGranted() {
        SelVideoActivity.onPermissionGranted(this.activity);
    }
}
