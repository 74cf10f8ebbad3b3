/*
 * Background job that opens a server socket on port 8898 and stores it on the QR send activity. It
 * then waits for one incoming connection and closes the socket.
 */
package app.activity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.net.ServerSocket;

import stark.common.basic.utils.RxUtil;

public final class QrServerSocketCallback implements RxUtil.Callback {
    public final FileSendShowQrActivity activity;

    public QrServerSocketCallback(FileSendShowQrActivity fileSendShowQrActivity) {
        this.activity = fileSendShowQrActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        FileSendShowQrActivity fileSendShowQrActivity = this.activity;
        try {
            FileSendShowQrActivity.setServerSocket(fileSendShowQrActivity, new ServerSocket(8898));
            // accept blocks this background thread until a client connects, and the accepted
            // socket is not kept.
            FileSendShowQrActivity.getServerSocket(fileSendShowQrActivity).accept();
            FileSendShowQrActivity.getServerSocket(fileSendShowQrActivity).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // TRUE is emitted even when opening or accepting threw. accept ignores the value.
        observableEmitter.onNext(Boolean.TRUE);
    }
}
