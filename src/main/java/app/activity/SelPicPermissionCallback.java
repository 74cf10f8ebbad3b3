/*
 * Handles the image permission result for SelPicActivity. A grant starts loading through
 * loadPicData. A denial of either kind shows the empty view in place of the list, with no toast.
 */
package app.activity;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelPicPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelPicActivity activity;

    public SelPicPermissionCallback(SelPicActivity selPicActivity) {
        this.activity = selPicActivity;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onDenied(boolean isPermanentDenied) {
        // isPermanentDenied is not consulted, so both kinds of denial end in the same state.
        SelPicActivity selPicActivity = this.activity;
        selPicActivity.mDataBinding.recyclerView.setVisibility(View.GONE);
        selPicActivity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        SelPicActivity.loadPicData(this.activity);
    }
}
