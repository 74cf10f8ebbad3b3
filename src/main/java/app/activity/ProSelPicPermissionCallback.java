package app.activity;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * On denial, hides the grid and shows the empty view. On grant, loads through ProSelPicActivity.loadData.
 */
public final class ProSelPicPermissionCallback extends StkPermissionHelper.ACallback {
    public final ProSelPicActivity activity;

    public ProSelPicPermissionCallback(ProSelPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(boolean isPermanentDenied) {
        // The boolean passed by the helper is ignored.
        ProSelPicActivity activity = this.activity;
        activity.mDataBinding.rvPicture.setVisibility(View.GONE);
        activity.mDataBinding.ivNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGranted() {
        ProSelPicActivity.loadData(activity);
    }
}
