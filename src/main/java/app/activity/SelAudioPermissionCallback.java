/*
 * Reacts to the audio permission request. A grant loads the audio list through
 * SelAudioActivity.loadAudioData. A denial, permanent or not, only shows a failure toast.
 */
package app.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelAudioPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelAudioActivity activity;

    public SelAudioPermissionCallback(SelAudioActivity selAudioActivity) {
        this.activity = selAudioActivity;
    }

    @Override
    public final void onGranted() {
        SelAudioActivity.loadAudioData(this.activity);
    }

    @Override
    public final void onDenied(boolean isPermanentDenied) {
        ToastUtils.showShort(R.string.request_permission_failed);
    }
}
