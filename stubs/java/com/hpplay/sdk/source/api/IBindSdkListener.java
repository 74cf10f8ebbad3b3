// Stand-in for the screencast SDK (com.hpplay, a TV device and its vendor's sign-in service):
// the answer to the SDK's registration.
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {
    void onBindCallback(boolean success);
}
