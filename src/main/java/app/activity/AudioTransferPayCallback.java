/*
 * Handles the pay check result for audio transfer: a successful payment opens
 * AudioTransferActivity from the held TransferActivity, and any other result shows a short toast
 * from a string resource.
 */
package app.activity;

import stark.common.basic.event.usersys.IUserSysEvent;

public final class AudioTransferPayCallback implements IUserSysEvent.IPayEventCallback {
    public final TransferActivity activity;

    public AudioTransferPayCallback(TransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPayOk(boolean isPaid) {
        if (isPaid) {
            activity.startActivity(AudioTransferActivity.class);
            return;
        }
        com.blankj.utilcode.util.ToastUtils.showShort(activity.getString(2131886507));
    }
}
