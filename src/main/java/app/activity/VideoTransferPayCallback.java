/*
 * Pay result callback for the transfer screen that leads into video transfer.
 */
package app.activity;

import com.blankj.utilcode.util.ToastUtils;

import stark.common.basic.event.usersys.IUserSysEvent;

public final class VideoTransferPayCallback implements IUserSysEvent.IPayEventCallback {
    public final TransferActivity activity;

    public VideoTransferPayCallback(TransferActivity transferActivity) {
        this.activity = transferActivity;
    }

    @Override
    public final void onPayOk(boolean z) {
        TransferActivity transferActivity = activity;
        // On success, VideoTransferActivity is started from the held screen; on failure, only a
        // short toast with a string resource appears.
        if (z) {
            transferActivity.startActivity(VideoTransferActivity.class);
        } else {
            ToastUtils.showShort(transferActivity.getString(2131886507));
        }
    }
}
