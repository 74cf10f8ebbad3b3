/*
 * Permission callback for the picture transfer screen. A grant makes the activity load its
 * pictures. A denial hides the picture list and shows the empty view.
 */
package app.activity;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

public final class PicTransferPermissionCallback extends StkPermissionHelper.ACallback {
    public final PicTransferActivity activity;

    public PicTransferPermissionCallback(PicTransferActivity picTransferActivity) {
        this.activity = picTransferActivity;
    }

    @Override
    public final void onGranted() {
        // Pictures are loaded only through this grant path.
        PicTransferActivity.accessGetData(this.activity);
    }

    @Override
    public final void onDenied(boolean isPermanentDenied) {
        // On denial the content view is hidden and the empty view shown instead.
        PicTransferActivity picTransferActivity = this.activity;
        picTransferActivity.mDataBinding.rvPicture.setVisibility(View.GONE);
        picTransferActivity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
    }
}
