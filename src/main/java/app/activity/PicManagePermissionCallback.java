/*
 * Reacts to a permission request for PicManageActivity. A grant loads the picture data, and any
 * denial, permanent or not, hides the picture list and shows the no-data view.
 */
package app.activity;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

public final class PicManagePermissionCallback extends StkPermissionHelper.ACallback {
    public final PicManageActivity activity;

    public PicManagePermissionCallback(PicManageActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        PicManageActivity.accessGetData(activity);
    }

    @Override
    public final void onDenied(boolean isPermanentDenied) {
        activity.mDataBinding.rvPicture.setVisibility(View.GONE);
        activity.mDataBinding.noDataView.setVisibility(View.VISIBLE);
    }
}
