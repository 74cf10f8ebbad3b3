/*
 * Handles the permission result for the video manage screen. Granting loads the video list through
 * the activity. A denial hides the video list and the delete view; isPermanentDenied is not read,
 * so a temporary and a permanent denial look the same.
 */
package app.activity;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

public final class VideoManagePermissionCallback extends StkPermissionHelper.ACallback {
    public final VideoManageActivity activity;

    public VideoManagePermissionCallback(VideoManageActivity videoManageActivity) {
        this.activity = videoManageActivity;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.Callback
    public final void onDenied(boolean isPermanentDenied) {
        VideoManageActivity videoManageActivity = this.activity;
        videoManageActivity.mDataBinding.rvVideo.setVisibility(View.GONE);
        videoManageActivity.mDataBinding.deleteView.setVisibility(View.GONE);
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback, stark.common.basic.utils.StkPermissionHelper.Callback
    public final void onGranted() {
        VideoManageActivity.loadData(this.activity);
    }
}
