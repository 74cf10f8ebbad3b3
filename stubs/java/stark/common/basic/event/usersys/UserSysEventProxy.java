// Stand-in for the maker's SDK (stark.common.basic): the billing service. No payment can be made
// here, so the user is never VIP and every pay request answers "unpaid". A feature's free uses,
// given by the caller, are honoured and counted.
package stark.common.basic.event.usersys;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class UserSysEventProxy {
    private static UserSysEventProxy sInstance = new UserSysEventProxy();

    protected UserSysEventProxy() {
    }

    public static UserSysEventProxy getInstance() {
        return sInstance;
    }

    /** Called back on a successful payment only. */
    public interface PayEventCallback {
        void paySuccess();
    }

    public boolean isVip() {
        return false;
    }

    public void payEvent(Activity activity, PayEventCallback callback) {
    }

    public void payEvent(Activity activity, IUserSysEvent.IPayEventCallback callback) {
        callback.onPayOk(isVip());
    }

    public void payEventWithFreeNumOfTimes(Activity activity, String key, int freeNum,
                                           IUserSysEvent.IPayEventCallback callback) {
        if (isVip()) {
            callback.onPayOk(true);
            return;
        }
        SharedPreferences sp = activity.getSharedPreferences("user_sys_free_times", Context.MODE_PRIVATE);
        int used = sp.getInt(key, 0);
        if (used < freeNum) {
            sp.edit().putInt(key, used + 1).apply();
            callback.onPayOk(true);
        } else {
            callback.onPayOk(false);
        }
    }
}
