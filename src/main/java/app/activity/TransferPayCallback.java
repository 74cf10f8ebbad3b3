/*
 * Handles a payment result for TransferActivity: success opens AppTransferActivity, and failure
 * shows a short toast instead.
 */
package app.activity;

import flc.ast.R;

import stark.common.basic.event.usersys.IUserSysEvent;

public final class TransferPayCallback implements IUserSysEvent.IPayEventCallback {
    public final TransferActivity activity;

    public TransferPayCallback(TransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPayOk(boolean z) {
        TransferActivity transferActivity = this.activity;
        if (z) {
            transferActivity.startActivity(AppTransferActivity.class);
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort(transferActivity.getString(R.string.test_buy));
        }
    }
}
