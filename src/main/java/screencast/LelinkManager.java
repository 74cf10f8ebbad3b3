/*
 * Holds one process-wide LelinkSourceSDK together with the state its callbacks share: the host
 * activity that receives UI updates, the bind result, the selected service and a handler on the
 * main looper. getInstance creates the manager lazily, and the constructor registers separate
 * LelinkListener instances as the browse and connect listeners.
 */
package screencast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import app.activity.ListenerAdapter;

public final class LelinkManager {
    public static String appId = "YOUR_APP_ID";

    public static String appSecret = "YOUR_APP_SECRET";

    public static LelinkManager instance = null;
   /**
    * Every posted task reads this field, and while it is null the tasks make no UI or CastState
    * changes.
    */
   public ListenerAdapter hostActivity;
   public final Application appContext;
   public final LelinkSourceSDK sdk;
   public boolean bindSuccess = false;
   public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public LelinkServiceInfo selectedService = null;
    /**
     * The method is synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized LelinkManager getInstance() {
        if (LelinkManager.instance == null) {
            LelinkManager.instance = new LelinkManager();
        }
        return LelinkManager.instance;
    }

    public LelinkManager() {
        this.appContext = Utils.getApp();
        this.sdk = new LelinkSourceSDK();
        this.initSdk();
    }

    private void initSdk() {
        this.sdk.setBrowseResultListener(new LelinkListener(this));
        this.sdk.setConnectListener(new LelinkListener(this));
    }
}
