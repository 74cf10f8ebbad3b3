// Stand-in for the maker's phone-to-phone transfer library (com.valtaza.file.transfer), which no
// registry serves: the wire format both ends speak over one TCP connection.
//   sender -> receiver: int count, then per item: int length + UTF-8 JSON header
//     {"kind":"FILE","fileName":..,"fileType":..,"ok":true|false} followed, when ok, by chunks
//     (int n + n bytes) ended by int 0 (int -1 if the sender could not read on),
//     or {"kind":"CONTACT","contacts":[..]};
//   receiver -> sender: one byte per item, 1 = stored, 0 = failed.
package com.valtaza.file.transfer.core;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

final class TransferWire {
    /** The sender's listening port (8898 is the app's own connection check). */
    static final int PORT = 8899;
    static final String KIND_FILE = "FILE";
    static final String KIND_CONTACT = "CONTACT";
    static final int CHUNK = 64 * 1024;
    static final Gson GSON = new Gson();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TransferWire() {
    }

    static void writeHeader(DataOutputStream out, JsonObject header) throws IOException {
        byte[] bytes = GSON.toJson(header).getBytes(StandardCharsets.UTF_8);
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    static JsonObject readHeader(DataInputStream in) throws IOException {
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return GSON.fromJson(new String(bytes, StandardCharsets.UTF_8), JsonObject.class);
    }

    static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
