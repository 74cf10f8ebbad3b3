package app.activity;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

public final class VideoTransferPermissionCallback extends StkPermissionHelper.ACallback {
    public final VideoTransferActivity activity;

    public VideoTransferPermissionCallback(VideoTransferActivity activity) {
        this.activity = activity;
    }

    /**
     * Data is loaded only after permission is granted.
     */
    @Override
    public final void onGranted() {
        VideoTransferActivity.callGetData(activity);
    }

    /**
     * Nothing is loaded on denial; both the list and the empty view are set to GONE.
     */
    @Override
    public final void onDenied(boolean isPermanentDenied) {
        activity.mDataBinding.rvVideo.setVisibility(View.GONE);
        activity.mDataBinding.emptyView.setVisibility(View.GONE);
    }
}
