/*
 * Receives browse, connect, disconnect and bind callbacks from the Lelink SDK and records the
 * matching result on the shared LelinkManager. Each callback then posts a task to the manager's
 * main-looper handler, so all activity and toast work runs on the main thread.
 */
package screencast;

import com.hpplay.sdk.source.api.IBindSdkListener;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

public final class LelinkListener implements IBrowseListener, IConnectListener, IBindSdkListener {
    public final LelinkManager manager;

    public LelinkListener(LelinkManager manager) {
        this.manager = manager;
    }

    @Override // com.hpplay.sdk.source.api.IBindSdkListener
    public final void onBindCallback(boolean success) {
        // The manager field is written on the callback's thread before the task is queued.
        this.manager.bindSuccess = success;
        this.manager.mainHandler.post(new BindResultTask(this, success));
    }

    @Override // com.hpplay.sdk.source.api.IConnectListener
    public final void onConnect(LelinkServiceInfo service, int errorCode) {
        // Remembers the connected service, and onDisconnect clears it back to null.
        this.manager.selectedService = service;
        this.manager.mainHandler.post(new DeviceCallbackTask(this, service, errorCode));
    }

    @Override // com.hpplay.sdk.source.api.IConnectListener
    public final void onDisconnect(LelinkServiceInfo service, int errorType, int errorCode) {
        this.manager.selectedService = null;
        // UiTask kind 0 is the disconnect toast, and errorType and errorCode pass through
        // unchanged.
        this.manager.mainHandler.post(new UiTask(this, errorType, errorCode, 0, service));
    }

    @Override // com.hpplay.sdk.source.browse.api.IBrowseListener
    public final void onBrowse(int event, List devices) {
        this.manager.mainHandler.post(new DeviceCallbackTask(this, event, devices));
    }
}
