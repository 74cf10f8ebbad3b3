package app.activity;

import com.blankj.utilcode.util.X_2;

import stark.common.basic.event.usersys.IUserSysEvent;

public final class VideoTransferPayCallback implements IUserSysEvent.IPayEventCallback {
    public final TransferActivity activity;

    public VideoTransferPayCallback(TransferActivity transferActivity) {
        this.activity = transferActivity;
    }

    @Override
    public final void onPayOk(boolean z) {
        TransferActivity transferActivity = activity;
        if (z) {
            transferActivity.startActivity(VideoTransferActivity.class);
        } else {
            X_2.a(transferActivity.getString(2131886507), 0);
        }
    }
}
