/*
 * Handles the audio permission result for ProAudioActivity. A grant loads audio through its static
 * loadData entry, while a denial of any kind only shows a toast.
 */
package app.activity;

import com.blankj.utilcode.util.ToastUtils;

import stark.common.basic.utils.StkPermissionHelper;

public final class ProAudioPermissionCallback extends StkPermissionHelper.ACallback {

    private final ProAudioActivity activity;

    public ProAudioPermissionCallback(ProAudioActivity proAudioActivity) {
        this.activity = proAudioActivity;
    }

    @Override
    public final void onDenied(boolean isPermanentDenied) {
        ToastUtils.showShort(2131887042);
    }

    @Override
    public final void onGranted() {
        ProAudioActivity.loadData(this.activity);
    }
}
