/*
 * Looks up an OpenID by first checking once per instance whether the com.heytap.openid package is
 * installed, and recording the result in static Preconditions flags. If the package is supported,
 * it binds to that package's identify service through the shared ConnectorHolder.connector, waits
 * up to three seconds for the connection, and asks the connector for the ID. It returns null for a
 * null context or an unsupported device, and an empty string when binding, waiting or the remote
 * call fails. Calls must come from a non-main thread. tryComplete is a separate one-shot flag that
 * wakes threads waiting on this object's monitor.
 */
package device.identity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.os.RemoteException;
import app.wrapper.ServiceConnector;
import openid.ConnectorHolder;
import openid.OpenIdConnection;
import provider.IdProvider;
import service.OpenIdServiceStub;
import state.Preconditions;

public final class OpenIdProvider implements IdProvider {

    /**
     * Guards the package probe for this instance only, while the results go to static
     * Preconditions fields that every instance shares.
     */
    public boolean initialized;
    /** Set by tryComplete alone, so completing never skips the package probe. */
    public boolean completed;

    @Override
    public String getOpenId(Context context) {
        if (context != null) {
            if (!initialized) {
                Context applicationContext = context.getApplicationContext();
                boolean supported = false;
                // The OpenID service is available when its package is installed with version code >= 1
                try {
                    PackageInfo packageInfo = applicationContext.getPackageManager()
                            .getPackageInfo("com.heytap.openid", 0);
                    // getLongVersionCode exists from API 28; older releases read the int
                    // versionCode field.
                    if (Build.VERSION.SDK_INT >= 28 ? packageInfo != null && packageInfo.getLongVersionCode() >= 1L
                            : packageInfo != null && packageInfo.versionCode >= 1) {
                        supported = true;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                Preconditions.supported = supported;
                Preconditions.sdkInitialized = true;
                initialized = true;
            }
            boolean sdkInitialized = Preconditions.sdkInitialized;
            if (!sdkInitialized) {
                throw new RuntimeException("SDK Need Init First!");
            }
            if (Preconditions.supported) {
                if (!sdkInitialized) {
                    throw new RuntimeException("SDK Need Init First!");
                }
                ServiceConnector connector = ConnectorHolder.connector;
                Context applicationContext = context.getApplicationContext();
                String openId;
                // Locking the shared connector makes concurrent callers bind and query one at a
                // time.
                synchronized (connector) {
                    // Blocking here could stall the UI thread for up to three seconds, so the main
                    // looper is rejected.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        throw new IllegalStateException("Cannot run on MainThread");
                    }
                    if ((OpenIdServiceStub) connector.service == null) {
                        Intent intent = new Intent();
                        intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
                        intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
                        // Flag 1 is Context.BIND_AUTO_CREATE; the wait below happens only if the
                        // bind request was accepted.
                        if (applicationContext.bindService(intent, (OpenIdConnection) connector.connection, 1)) {
                            // Wait up to 3 seconds for the service to connect
                            synchronized (connector.lock) {
                                try {
                                    // Resumes when lock is notified or after 3000 ms, whichever
                                    // comes first.
                                    connector.lock.wait(3000L);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // The service is checked again because a timeout or a failed bind leaves
                        // it null, giving an empty ID.
                        if ((OpenIdServiceStub) connector.service == null) {
                            openId = "";
                        } else {
                            try {
                                openId = connector.getOpenId(applicationContext);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                                openId = "";
                            }
                        }
                    } else {
                        // Already connected, so the existing service is queried without binding.
                        try {
                            openId = connector.getOpenId(applicationContext);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            openId = "";
                        }
                    }
                }
                return openId;
            }
        }
        return null;
    }

    /**
     * Returns true on the first call only; later calls return false without notifying again.
     */
    public synchronized boolean tryComplete() {
        if (completed) {
            return false;
        }
        completed = true;
        notifyAll();
        return true;
    }
}
