/*
 * Pay result callback for the transfer screen that opens the picture transfer screen on success.
 */
package app.activity;

import com.blankj.utilcode.util.ToastUtils;

import stark.common.basic.event.usersys.IUserSysEvent;

public final class PicTransferPayCallback implements IUserSysEvent.IPayEventCallback {
    public final TransferActivity activity;

    public PicTransferPayCallback(TransferActivity transferActivity) {
        this.activity = transferActivity;
    }

    @Override
    public final void onPayOk(boolean z) {
        TransferActivity transferActivity = activity;
        // A true result starts PicTransferActivity from the held screen; false only shows a short
        // toast built from a string resource, and the screen stays where it is.
        if (z) {
            transferActivity.startActivity(PicTransferActivity.class);
        } else {
            ToastUtils.showShort(transferActivity.getString(2131886507));
        }
    }
}
