package app.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * The audio list loads only after permission is granted. A denial only shows a toast.
 */
public final class AudioManagePermissionCallback extends StkPermissionHelper.ACallback {
    public final AudioManageActivity activity;

    public AudioManagePermissionCallback(AudioManageActivity audioManageActivity) {
        this.activity = audioManageActivity;
    }

    @Override
    public final void onDenied(boolean isPermanentDenied) {
        ToastUtils.showShort(R.string.please_open_audio_permission);
    }

    @Override
    public final void onGranted() {
        AudioManageActivity.reloadData(this.activity);
    }
}
