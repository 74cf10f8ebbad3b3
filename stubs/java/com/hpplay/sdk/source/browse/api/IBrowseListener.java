// Stand-in for the screencast SDK (com.hpplay, a TV device): the answer to a device search.
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {
    /** resultCode 1: the list holds the devices found. */
    void onBrowse(int resultCode, List<LelinkServiceInfo> list);
}
