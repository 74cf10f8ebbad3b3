// Stand-in for the screencast SDK (com.hpplay): a TV device. A search finds the stand-in TVs it is
// configured with (system property "lelink.tv.names", comma separated; one "Living Room TV" when
// unset); connect and disconnect answer through the listeners on the SDK's own thread; the player
// keeps every media it was told to play while a TV is connected (getPlayRequests). bindSdk is the
// registration with the vendor's sign-in service: it answers success through the callback, whatever
// id and secret it is given.
package com.hpplay.sdk.source.api;

import android.content.Context;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LelinkSourceSDK {
    public static final int BROWSE_SUCCESS = 1;
    public static final int CONNECT_LELINK = 1;
    public static final int CONNECT_INFO_DISCONNECT = 212000;
    public static final int CONNECT_INFO_DISCONNECT_SUCCESS = 212001;

    private final ExecutorService callbackThread = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "lelink-callback");
        thread.setDaemon(true);
        return thread;
    });
    private final List<LelinkPlayerInfo> playRequests = Collections.synchronizedList(new ArrayList<>());
    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private volatile LelinkServiceInfo connected;
    private volatile boolean playing;

    /** The names of the stand-in TVs a search finds. */
    public static List<String> tvNames() {
        List<String> names = new ArrayList<>();
        for (String name : System.getProperty("lelink.tv.names", "Living Room TV").split(",")) {
            if (!name.trim().isEmpty()) {
                names.add(name.trim());
            }
        }
        return names;
    }

    public void bindSdk(Context context, String appId, String appSecret, IBindSdkListener listener) {
        callbackThread.execute(() -> listener.onBindCallback(true));
    }

    public void setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
    }

    public void setConnectListener(IConnectListener listener) {
        connectListener = listener;
    }

    public void startBrowse() {
        callbackThread.execute(() -> {
            List<LelinkServiceInfo> found = new ArrayList<>();
            for (String name : tvNames()) {
                found.add(new LelinkServiceInfo(name));
            }
            if (browseListener != null) {
                browseListener.onBrowse(BROWSE_SUCCESS, found);
            }
        });
    }

    public void stopBrowse() {
    }

    public void connect(LelinkServiceInfo info) {
        callbackThread.execute(() -> {
            connected = info;
            if (connectListener != null) {
                connectListener.onConnect(info, CONNECT_LELINK);
            }
        });
    }

    public void disconnect(LelinkServiceInfo info) {
        callbackThread.execute(() -> {
            if (connected == info) {
                connected = null;
                playing = false;
            }
            if (connectListener != null) {
                connectListener.onDisconnect(info, CONNECT_INFO_DISCONNECT, CONNECT_INFO_DISCONNECT_SUCCESS);
            }
        });
    }

    /** A TV plays only while one is connected; without one the request is dropped. */
    public void startPlayMedia(LelinkPlayerInfo info) {
        if (connected != null) {
            playRequests.add(info);
            playing = true;
        }
    }

    public void stopPlay() {
        playing = false;
    }

    /** The connected TV, or null. */
    public LelinkServiceInfo getConnectedService() {
        return connected;
    }

    /** Every media the connected TV was told to play, oldest first. */
    public List<LelinkPlayerInfo> getPlayRequests() {
        synchronized (playRequests) {
            return new ArrayList<>(playRequests);
        }
    }

    public boolean isPlaying() {
        return playing;
    }
}
