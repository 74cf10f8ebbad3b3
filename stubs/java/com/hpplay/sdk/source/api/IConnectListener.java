// Stand-in for the screencast SDK (com.hpplay, a TV device): the answers to connect and disconnect.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface IConnectListener {
    /** extra: the protocol the connection runs on (1 Lelink). */
    void onConnect(LelinkServiceInfo info, int extra);

    void onDisconnect(LelinkServiceInfo info, int what, int extra);
}
