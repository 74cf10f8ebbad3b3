// Stand-in for the maker's video-edit library's job listener (com.valtaza.ve), which no registry serves.
package com.valtaza.ve.core;

/** Progress in percent, then the path of the file written or a failure message. */
public interface b {
    void onProgress(int progress);

    void onSuccess(String dstMediaPath);

    void a(String msg);
}
