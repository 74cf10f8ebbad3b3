/*
 * Permission callback for the video picker. A grant starts ProVideoActivity.loadData, and a denial
 * hides the list.
 */
package app.activity;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

public final class ProVideoPermissionCallback extends StkPermissionHelper.ACallback {

    public final ProVideoActivity activity;

    public ProVideoPermissionCallback(ProVideoActivity a) {
        activity = a;
    }

    @Override
    public final void onDenied(boolean isPermanentDenied) {
        ProVideoActivity proVideoActivity = activity;
        proVideoActivity.mDataBinding.rvVideo.setVisibility(View.GONE);
        // A denial, permanent or not, hides both the list and the no-data text, leaving the area
        // blank.
        proVideoActivity.mDataBinding.tvNoData.setVisibility(View.GONE);
    }

    @Override
    public final void onGranted() {
        ProVideoActivity.loadData(activity);
    }
}
