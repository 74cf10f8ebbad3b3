// Stand-in for the screencast SDK (com.hpplay, a TV device): what to play on the TV.
package com.hpplay.sdk.source.api;

import android.net.Uri;

public class LelinkPlayerInfo {
    public static final int TYPE_AUDIO = 101;
    public static final int TYPE_VIDEO = 102;
    public static final int TYPE_IMAGE = 103;

    private int type;
    private Uri localUri;
    private String localPath;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public void setLocalUri(Uri localUri) {
        this.localUri = localUri;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
