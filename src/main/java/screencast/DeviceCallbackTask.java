/*
 * Delivers browse and connect results from the Lelink SDK to FileProActivity on the main thread.
 * The constructor taking a device list sets kind 0 for browse results, and the one taking a
 * service and a code sets kind 1, which run handles in its default branch. Both branches reach the
 * activity through the listener's manager and do nothing when no host activity is set. Browse
 * results refresh the device list and flag the remembered device. Connect results update CastState
 * and show a long toast.
 */
package screencast;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import app.activity.FileProActivity;
import app.activity.ListenerAdapter;
import flc.ast.utils.CastState;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public final class DeviceCallbackTask implements Runnable {
    public final int kind;

    public final IConnectListener owner;
    /**
     * Holds the browse event code for kind 0 and the connect code for kind 1.
     */
    public final int code;
    /**
     * Holds a List of LelinkServiceInfo for kind 0 and a single LelinkServiceInfo for kind 1, and
     * run casts it to match.
     */
    public final Object payload;

    public DeviceCallbackTask(LelinkListener listener, int event, List devices) {
        this.kind = 0;
        this.owner = listener;
        this.code = event;
        this.payload = devices;
    }

    public DeviceCallbackTask(LelinkListener listener, LelinkServiceInfo service, int errorCode) {
        this.kind = 1;
        this.owner = listener;
        this.payload = service;
        this.code = errorCode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ListenerAdapter listener = ((LelinkListener) this.owner).manager.hostActivity;
                if (listener != null) {
                    FileProActivity activity = (FileProActivity) listener.self;
                    activity.dismissDialog();
                    activity.mDataBinding.browseLayout.setVisibility(View.VISIBLE);
                    // The dialog is dismissed, the browse layout shown and the search reset for
                    // every browse event, whatever its code.
                    FileProActivity.resetSearch(activity);
                    // Only BROWSE_SUCCESS fills the list. Codes 3, -1 and -2 only show a toast,
                    // and other codes change nothing beyond the reset above.
                    if (this.code == LelinkSourceSDK.BROWSE_SUCCESS) {
                        if (FileProActivity.getDeviceAdapter(activity) != null) {
                            activity.mDataBinding.rvDevice.setVisibility(View.VISIBLE);
                            activity.mDataBinding.emptyLayout.setVisibility(View.GONE);
                            StkProviderMultiAdapter adapter = FileProActivity.getDeviceAdapter(activity);
                            // The list goes to the adapter first, and then every entry whose name
                            // equals CastState.deviceName is flagged connected.
                            // notifyDataSetChanged afterwards redraws the rows with the new flags.
                            // For example, with deviceName "TV" and devices "TV" and "Box", only
                            // the first is flagged.
                            List services = (List) this.payload;
                            adapter.setList(services);
                            for (int i = 0; i < services.size(); i++) {
                                if (((LelinkServiceInfo) services.get(i)).getName().equals(CastState.deviceName)) {
                                    ((LelinkServiceInfo) services.get(i)).setConnect(true);
                                }
                            }
                            FileProActivity.getDeviceAdapter(activity).notifyDataSetChanged();
                        } else {
                            // Without a device adapter, the empty view is shown in place of the
                            // list.
                            activity.mDataBinding.rvDevice.setVisibility(View.GONE);
                            activity.mDataBinding.emptyLayout.setVisibility(View.VISIBLE);
                        }
                    } else if (this.code == 3) {
                        ToastUtils.showShort(activity.getString(2131887160));
                    } else if (this.code == -1 || this.code == -2) {
                        ToastUtils.showShort(activity.getString(2131886164));
                    }
                }
                return;
            default:
                ListenerAdapter listener2 = ((LelinkListener) this.owner).manager.hostActivity;
                if (listener2 != null) {
                    FileProActivity activity = (FileProActivity) listener2.self;
                    // This tip is kept for any code other than CONNECT_LELINK, 3 or 4.
                    String tip = activity.getString(2131887032);
                    switch (this.code) {
                        case LelinkSourceSDK.CONNECT_LELINK:
                            tip = activity.getString(2131886898);
                            break;
                        case 3:
                            tip = activity.getString(2131886401);
                            break;
                        case 4:
                            tip = activity.getString(2131886830);
                            break;
                    }
                    LelinkServiceInfo service = (LelinkServiceInfo) this.payload;
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(activity.getString(2131886358));
                    // A null or empty service name resets CastState to disconnected with an empty
                    // name. Otherwise the name is remembered as the connected device, and the
                    // browse branch later uses it to flag that device in the list.
                    if (service.getName() == null || TextUtils.isEmpty(service.getName())) {
                        CastState.isConnected = false;
                        CastState.deviceName = "";
                    } else {
                        CastState.isConnected = true;
                        CastState.deviceName = service.getName();
                    }
                    // The toast text joins a prefix string, the device name, a separator string
                    // and the tip, in that order.
                    stringBuilder.append(service.getName());
                    stringBuilder.append(activity.getString(2131886138));
                    stringBuilder.append(tip);
                    ToastUtils.showLong(stringBuilder.toString());
                    return;
                }
                return;
        }
    }
}
