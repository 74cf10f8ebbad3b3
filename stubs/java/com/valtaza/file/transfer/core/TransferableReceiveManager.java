// Stand-in for the maker's phone-to-phone transfer library (com.valtaza.file.transfer), which no
// registry serves. The receiver: connects to the sender at the scanned address, saves every file
// under the app's "fileTransfer" folder and inserts every contact into the contacts provider.
// Every callback runs on the main thread.
package com.valtaza.file.transfer.core;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;

public class TransferableReceiveManager {
    private static final String TAG = "TransferableReceive";
    private static final int MAX_TRY_COUNT = 10;
    private static final int TRY_INTERVAL_MS = 500;
    private static final TransferableReceiveManager sInstance = new TransferableReceiveManager();

    public interface IReceiveListener {
        void onGetTotalReceiveCount(int totalCount);

        void onReceivedTransferable(@NonNull Transferable transferable);

        void onCompleteCount(int totalCount, int receivedCount);
    }

    private IReceiveListener listener;

    private TransferableReceiveManager() {
    }

    public static TransferableReceiveManager getInstance() {
        return sInstance;
    }

    public synchronized void setListener(IReceiveListener listener) {
        this.listener = listener;
    }

    private synchronized IReceiveListener listener() {
        return listener;
    }

    /** Connects in the background, trying a few times while the sender starts listening. */
    public void connectSender(String ip) {
        Thread thread = new Thread(() -> receive(ip), "transfer-receive");
        thread.setDaemon(true);
        thread.start();
    }

    private void receive(String ip) {
        Socket socket = connect(ip);
        if (socket == null) {
            return;
        }
        Context context = Utils.getApp();
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            int total = in.readInt();
            TransferWire.post(() -> {
                IReceiveListener l = listener();
                if (l != null) {
                    l.onGetTotalReceiveCount(total);
                }
            });
            for (int i = 0; i < total; i++) {
                JsonObject header = TransferWire.readHeader(in);
                Transferable received;
                if (TransferWire.KIND_FILE.equals(header.get("kind").getAsString())) {
                    received = receiveFile(context, header, in);
                } else {
                    List<ContactInfo> contacts = TransferWire.GSON.fromJson(header.get("contacts"),
                            new TypeToken<List<ContactInfo>>() {
                            }.getType());
                    received = insertContacts(context, contacts) ? new TfContactInfo(contacts) : null;
                }
                out.writeByte(received != null ? 1 : 0);
                out.flush();
                int count = i + 1;
                TransferWire.post(() -> {
                    IReceiveListener l = listener();
                    if (l == null) {
                        return;
                    }
                    if (received != null) {
                        l.onReceivedTransferable(received);
                    }
                    l.onCompleteCount(total, count);
                });
            }
        } catch (IOException e) {
            Log.w(TAG, "receive stopped: " + e);
        } finally {
            TransferWire.close(socket);
        }
    }

    private static Socket connect(String ip) {
        for (int i = 0; i < MAX_TRY_COUNT; i++) {
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(ip, TransferWire.PORT), 3000);
                return socket;
            } catch (IOException | IllegalArgumentException e) {
                TransferWire.close(socket);
                Log.w(TAG, "connect to " + ip + " failed (" + (i + 1) + "): " + e);
            }
            try {
                Thread.sleep(TRY_INTERVAL_MS);
            } catch (InterruptedException e) {
                return null;
            }
        }
        return null;
    }

    /** Saves the chunks to a new file; null when the sender could not read its file. */
    private static FileInfo receiveFile(Context context, JsonObject header, DataInputStream in) throws IOException {
        if (!header.get("ok").getAsBoolean()) {
            return null;
        }
        FileType fileType = null;
        JsonElement type = header.get("fileType");
        if (type != null && !type.isJsonNull()) {
            fileType = FileType.valueOf(type.getAsString());
        }
        JsonElement name = header.get("fileName");
        File file = newFile(context, name == null || name.isJsonNull() ? null : name.getAsString(), fileType);
        boolean complete = false;
        try (OutputStream output = new FileOutputStream(file)) {
            byte[] buffer = new byte[TransferWire.CHUNK];
            while (true) {
                int n = in.readInt();
                if (n <= 0) {
                    complete = n == 0;
                    break;
                }
                while (n > 0) {
                    int read = Math.min(n, buffer.length);
                    in.readFully(buffer, 0, read);
                    output.write(buffer, 0, read);
                    n -= read;
                }
            }
        } finally {
            if (!complete) {
                file.delete();
            }
        }
        if (!complete) {
            return null;
        }
        FileInfo info = new FileInfo();
        info.setFileName(file.getName());
        info.setUriStr(Uri.fromFile(file).toString());
        info.setFileType(fileType);
        info.setSize(file.length());
        return info;
    }

    /** A file in the receive folder named after the sent one, never overwriting an older one. */
    private static File newFile(Context context, String fileName, FileType fileType) {
        File dir = context.getExternalFilesDir("fileTransfer");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "fileTransfer");
        }
        dir.mkdirs();
        String name = TextUtils.isEmpty(fileName) ? "file" : fileName.replaceAll("[\\\\/:*?\"<>|]", "_");
        if (fileType == FileType.APK && !name.toLowerCase().endsWith(".apk")) {
            name += ".apk";
        }
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        File file = new File(dir, name);
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, base + "(" + i + ")" + ext);
        }
        return file;
    }

    /** One raw contact with its name and phone number each. */
    private static boolean insertContacts(Context context, List<ContactInfo> contacts) {
        ContentResolver resolver = context.getContentResolver();
        try {
            for (ContactInfo contact : contacts) {
                Uri rawUri = resolver.insert(ContactsContract.RawContacts.CONTENT_URI, new ContentValues());
                if (rawUri == null) {
                    return false;
                }
                long rawId = ContentUris.parseId(rawUri);
                ContentValues name = new ContentValues();
                name.put(ContactsContract.Data.RAW_CONTACT_ID, rawId);
                name.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
                name.put(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, contact.getName());
                resolver.insert(ContactsContract.Data.CONTENT_URI, name);
                if (!TextUtils.isEmpty(contact.getPhone())) {
                    ContentValues phone = new ContentValues();
                    phone.put(ContactsContract.Data.RAW_CONTACT_ID, rawId);
                    phone.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
                    phone.put(ContactsContract.CommonDataKinds.Phone.NUMBER, contact.getPhone());
                    phone.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
                    resolver.insert(ContactsContract.Data.CONTENT_URI, phone);
                }
            }
            return true;
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot store contacts: " + e);
            return false;
        }
    }
}
