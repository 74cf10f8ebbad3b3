/*
 * Handles a permission result for AudioTransferActivity: a denial, permanent or not, only shows a
 * toast, and a grant calls AudioTransferActivity.loadData with the stored activity.
 */
package app.activity;

import com.blankj.utilcode.util.ToastUtils;

import stark.common.basic.utils.StkPermissionHelper;

public final class AudioTransferPermissionCallback extends StkPermissionHelper.ACallback {
    public final AudioTransferActivity activity;

    public AudioTransferPermissionCallback(final AudioTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDenied(final boolean isPermanentDenied) {
        ToastUtils.showShort(2131887042);
    }

    @Override
    public final void onGranted() {
        AudioTransferActivity.loadData(this.activity);
    }
}
