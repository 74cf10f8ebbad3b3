// Stand-in for the maker's phone-to-phone transfer library (com.valtaza.file.transfer), which no
// registry serves. The sender: holds the queued transferables, listens on TransferWire.PORT and
// sends them to the first receiver that connects. Every callback runs on the main thread.
package com.valtaza.file.transfer.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import stark.common.basic.constant.FileType;

public class TransferableSendManager {
    private static final String TAG = "TransferableSend";
    private static final TransferableSendManager sInstance = new TransferableSendManager();

    public interface IServerCallback {
        void onFirstClientCome();
    }

    public interface ISendListener {
        void onCompleteItem(Transferable transferable, boolean success);
    }

    public interface ISendListener1 {
        void onCompleteCount(int totalCount, int sendCount);
    }

    private final List<Transferable> transferables = new ArrayList<>();
    private ISendListener sendListener;
    private ISendListener1 sendListener1;
    private ServerSocket serverSocket;
    /** Changes with every createServerSocket and clear, so a stale listener gives up. */
    private Object session;
    private Socket clientSocket;

    private TransferableSendManager() {
    }

    public static TransferableSendManager getInstance() {
        return sInstance;
    }

    public synchronized void setTransferables(List<? extends Transferable> list) {
        transferables.clear();
        if (list != null) {
            transferables.addAll(list);
        }
    }

    /** The bytes of the queued files. */
    public synchronized long getTransferableTotalSize() {
        long total = 0;
        for (Transferable transferable : transferables) {
            if (transferable instanceof FileInfo) {
                total += ((FileInfo) transferable).getSize();
            }
        }
        return total;
    }

    public synchronized void setSendListener(ISendListener listener) {
        sendListener = listener;
    }

    public synchronized void setSendListener1(ISendListener1 listener) {
        sendListener1 = listener;
    }

    /**
     * Listens in the background. When a receiver connects, callback.onFirstClientCome runs on the
     * main thread, then the queued items are sent.
     */
    public void createServerSocket(IServerCallback callback) {
        Object session = new Object();
        synchronized (this) {
            closeSockets();
            this.session = session;
        }
        Thread thread = new Thread(() -> serve(session, callback), "transfer-send");
        thread.setDaemon(true);
        thread.start();
    }

    /** Empties the queue, forgets the listeners and closes the connection. */
    public synchronized void clear() {
        transferables.clear();
        sendListener = null;
        sendListener1 = null;
        session = null;
        closeSockets();
    }

    private void closeSockets() {
        TransferWire.close(clientSocket);
        TransferWire.close(serverSocket);
        clientSocket = null;
        serverSocket = null;
    }

    private void serve(Object mySession, IServerCallback callback) {
        ServerSocket server = null;
        Socket client = null;
        try {
            server = new ServerSocket();
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(TransferWire.PORT));
            synchronized (this) {
                if (session != mySession) {
                    return;
                }
                serverSocket = server;
            }
            client = server.accept();
            synchronized (this) {
                if (session != mySession) {
                    return;
                }
                clientSocket = client;
            }
            CountDownLatch shown = new CountDownLatch(1);
            TransferWire.post(() -> {
                try {
                    if (callback != null) {
                        callback.onFirstClientCome();
                    }
                } finally {
                    shown.countDown();
                }
            });
            shown.await();
            send(client);
        } catch (IOException | InterruptedException e) {
            Log.w(TAG, "send stopped: " + e);
        } finally {
            TransferWire.close(client);
            TransferWire.close(server);
            synchronized (this) {
                if (serverSocket == server) {
                    serverSocket = null;
                    clientSocket = null;
                }
            }
        }
    }

    private void send(Socket client) throws IOException {
        List<Transferable> items;
        synchronized (this) {
            items = new ArrayList<>(transferables);
        }
        Context context = Utils.getApp();
        DataOutputStream out = new DataOutputStream(new BufferedOutputStream(client.getOutputStream()));
        DataInputStream in = new DataInputStream(new BufferedInputStream(client.getInputStream()));
        out.writeInt(items.size());
        out.flush();
        int total = items.size();
        for (int i = 0; i < total; i++) {
            Transferable item = items.get(i);
            boolean sent;
            if (item instanceof FileInfo) {
                sent = sendFile(context, (FileInfo) item, out);
            } else {
                JsonObject header = new JsonObject();
                header.addProperty("kind", TransferWire.KIND_CONTACT);
                header.add("contacts", TransferWire.GSON.toJsonTree(((TfContactInfo) item).getContactInfoList()));
                TransferWire.writeHeader(out, header);
                sent = true;
            }
            out.flush();
            boolean success = in.readByte() == 1 && sent;
            int count = i + 1;
            TransferWire.post(() -> {
                ISendListener listener;
                ISendListener1 listener1;
                synchronized (this) {
                    listener = sendListener;
                    listener1 = sendListener1;
                }
                if (listener != null) {
                    listener.onCompleteItem(item, success);
                }
                if (listener1 != null) {
                    listener1.onCompleteCount(total, count);
                }
            });
        }
    }

    private boolean sendFile(Context context, FileInfo info, DataOutputStream out) throws IOException {
        JsonObject header = new JsonObject();
        header.addProperty("kind", TransferWire.KIND_FILE);
        header.addProperty("fileName", info.getFileName());
        header.addProperty("fileType", info.getFileType() == null ? null : info.getFileType().name());
        InputStream input = null;
        try {
            input = open(context, info);
        } catch (IOException | SecurityException e) {
            Log.w(TAG, "cannot read " + info.getUriStr() + ": " + e);
        }
        header.addProperty("ok", input != null);
        TransferWire.writeHeader(out, header);
        if (input == null) {
            return false;
        }
        byte[] buffer = new byte[TransferWire.CHUNK];
        try {
            int n;
            while (true) {
                try {
                    n = input.read(buffer);
                } catch (IOException e) {
                    out.writeInt(-1);
                    return false;
                }
                if (n < 0) {
                    break;
                }
                if (n > 0) {
                    out.writeInt(n);
                    out.write(buffer, 0, n);
                }
            }
            out.writeInt(0);
            return true;
        } finally {
            TransferWire.close(input);
        }
    }

    /** An APK is read from the installed app's package file; other files from their URI. */
    private static InputStream open(Context context, FileInfo info) throws IOException {
        String uriStr = info.getUriStr();
        if (TextUtils.isEmpty(uriStr)) {
            return null;
        }
        if (info.getFileType() == FileType.APK) {
            String path = AppUtils.getAppPath(uriStr);
            return TextUtils.isEmpty(path) ? null : new FileInputStream(path);
        }
        Uri uri = Uri.parse(uriStr);
        if (uri.getScheme() == null) {
            return new FileInputStream(uriStr);
        }
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        return context.getContentResolver().openInputStream(uri);
    }
}
