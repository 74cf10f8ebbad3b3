/*
 * Handles the payment result for the transfer screen. A true result opens the contacts transfer
 * screen, and a false one shows the pay_tips toast and leaves the user on the current screen.
 */
package app.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import stark.common.basic.event.usersys.IUserSysEvent;

public final class TransferPayCallback2 implements IUserSysEvent.IPayEventCallback {
    public final TransferActivity activity;

    public TransferPayCallback2(TransferActivity transferActivity) {
        this.activity = transferActivity;
    }

    @Override // stark.common.basic.event.usersys.IUserSysEvent.IPayEventCallback
    public final void onPayOk(boolean z) {
        TransferActivity transferActivity = this.activity;
        if (z) {
            transferActivity.startActivity(ContactsTransferActivity.class);
        } else {
            ToastUtils.showShort(transferActivity.getString(R.string.pay_tips));
        }
    }
}
