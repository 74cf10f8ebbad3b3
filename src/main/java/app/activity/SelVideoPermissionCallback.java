/*
 * Passes a permission result on to SelVideoActivity: a grant goes to its static
 * onPermissionGranted, and a denial hides the selection count and icon directly through the
 * activity's binding.
 */
package app.activity;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * On denial the count and icon are hidden.
 */
public final class SelVideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelVideoActivity activity;

    public SelVideoPermissionCallback(SelVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDenied(boolean isPermanentDenied) {
        SelVideoActivity activity = this.activity;
        activity.mDataBinding.tvSelectCount.setVisibility(View.GONE);
        activity.mDataBinding.ivSelectIcon.setVisibility(View.GONE);
    }

    @Override
    public final void onGranted() {
        // All grant handling stays in the activity; this callback only forwards it.
        SelVideoActivity.onPermissionGranted(this.activity);
    }
}
