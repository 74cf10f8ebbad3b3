package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.activity.FileSendShowQrActivity;

/**
 * Told of connectivity changes; type picks what the owner redraws. Type 3: the sender's QR, whose
 * address may have changed.
 */
public final class NetworkChangeReceiver extends BroadcastReceiver {
    /** Kept as the caller gives it. */
    public final boolean flag;
    public final Object owner;
    public final int type;

    public NetworkChangeReceiver(boolean flag, Object owner, int type) {
        this.flag = flag;
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (type) {
            default: {
                FileSendShowQrActivity activity = (FileSendShowQrActivity) owner;
                FileSendShowQrActivity.refreshQrView(activity, FileSendShowQrActivity.getQrCodeView(activity));
                break;
            }
        }
    }
}
