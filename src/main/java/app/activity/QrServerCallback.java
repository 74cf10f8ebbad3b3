/*
 * When the send manager reports its first connecting client, this callback opens the send-progress
 * dialog of the QR send screen.
 */
package app.activity;

import com.valtaza.file.transfer.core.TransferableSendManager;

public final class QrServerCallback implements TransferableSendManager.IServerCallback {
    public final FileSendShowQrActivity activity;

    public QrServerCallback(FileSendShowQrActivity fileSendShowQrActivity) {
        this.activity = fileSendShowQrActivity;
    }

    @Override // com.valtaza.file.transfer.core.TransferableSendManager.IServerCallback
    public final void onFirstClientCome() {
        FileSendShowQrActivity.openSendProgressDialog(this.activity);
    }
}
