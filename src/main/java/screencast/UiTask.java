/*
 * Turns a disconnect callback into a long toast on the main thread. run handles only kind 0, which
 * LelinkListener.onDisconnect posts, and other kinds do nothing. The task marks CastState as
 * disconnected and builds the message from the device name plus a string chosen by errorType and
 * then by errorCode.
 */
package screencast;

import com.blankj.utilcode.util.ToastUtils;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import app.activity.FileProActivity;
import app.activity.ListenerAdapter;

import flc.ast.utils.CastState;

/**
 * Kind 0 shows a disconnect toast on the main thread. errorType and errorCode hold the
 * disconnect's two codes.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object data;
    public int errorType;
    public int errorCode;

    /**
     * first becomes errorType and second becomes errorCode. For kind 0, owner must be a
     * LelinkListener and data a LelinkServiceInfo, since run casts both.
     */
    public UiTask(Object owner, int first, int second, int kind, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.errorType = first;
        this.errorCode = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ListenerAdapter listener = ((LelinkListener)this.owner).manager.hostActivity;
                if (listener != null) {
                    // This is cleared before the message is built, whatever codes arrived.
                    CastState.isConnected = false;
                    FileProActivity activity = (FileProActivity)listener.self;
                    // The default text is this prefix followed by the device name, and it is kept
                    // when errorType matches none of the three cases below.
                    String message = activity.getString(2131886176);
                    LelinkServiceInfo service = (LelinkServiceInfo)this.data;
                    StringBuilder builder = new StringBuilder();
                    builder.append(message);
                    builder.append(service.getName());
                    message = builder.toString();
                    int what = this.errorType;
                    // errorType 212012 gives the name followed by one fixed suffix, whatever the
                    // errorCode.
                    if (what == 212012) {
                        builder = new StringBuilder();
                        builder.append(service.getName());
                        builder.append(activity.getString(2131887534));
                        message = builder.toString();
                    } else {
                        int extra = this.errorCode;
                        // For CONNECT_INFO_DISCONNECT, errorCodes 212013, 212014 and 212015 each
                        // choose their own suffix, and any other code gets a generic one.
                        if (what == LelinkSourceSDK.CONNECT_INFO_DISCONNECT) {
                            if (extra == 212013) {
                                builder = new StringBuilder();
                                builder.append(service.getName());
                                builder.append(activity.getString(2131886359));
                                message = builder.toString();
                            } else if (extra == 212014) {
                                builder = new StringBuilder();
                                builder.append(service.getName());
                                builder.append(activity.getString(2131887148));
                                message = builder.toString();
                            } else if (extra == 212015) {
                                builder = new StringBuilder();
                                builder.append(service.getName());
                                builder.append(activity.getString(2131886173));
                                message = builder.toString();
                            } else {
                                builder = new StringBuilder();
                                builder.append(service.getName());
                                builder.append(activity.getString(2131886356));
                                message = builder.toString();
                            }
                        } else if (what == 212010) {
                            if (extra == 212018) {
                                builder = new StringBuilder();
                                builder.append(service.getName());
                                builder.append(activity.getString(2131887041));
                                message = builder.toString();
                            } else {
                                builder = new StringBuilder();
                                builder.append(service.getName());
                                builder.append(activity.getString(2131886357));
                                message = builder.toString();
                            }
                        }
                    }

                    // Shown for every disconnect that reaches here, including errorTypes that kept
                    // the default prefix-and-name text.
                    ToastUtils.showLong(message);
                }
                break;
        }

    }
}
