// Stand-in for the maker's SDK (stark.common.basic), which no registry serves.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks Android for permissions. The SDK's own names (stark.permission.*) stand for the media
 * permissions of the running Android version. The answer of a request comes back through
 * {@link #onRequestPermissionsResult}, which the base activity forwards.
 */
public class StkPermissionHelper {
    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    public static final String ACCESS_AUDIO = "stark.permission.ACCESS_AUDIO";
    private static final int REQUEST_CODE = 0x5354;
    private static Request sPending;

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied(boolean isPermanentDenied) {
        }
    }

    public static Request permission(String... permissions) {
        return new Request(permissions);
    }

    public static Request reqManageExternalStoragePermission() {
        return new Request(new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE});
    }

    public static final class Request {
        private final String[] permissions;
        private String desc;
        private ACallback callback;

        Request(String[] permissions) {
            this.permissions = permissions;
        }

        public Request reqPermissionDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Request callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        public void request() {
            List<String> missing = new ArrayList<>();
            for (String permission : toAndroid(permissions)) {
                if (!isGranted(permission)) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                if (callback != null) {
                    callback.onGranted();
                }
                return;
            }
            Activity activity = ActivityUtils.getTopActivity();
            if (activity == null) {
                if (callback != null) {
                    callback.onDenied(false);
                }
                return;
            }
            sPending = this;
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    /** Called by the base activity with the answer to a request made here. */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] results) {
        Request request = sPending;
        if (requestCode != REQUEST_CODE || request == null) {
            return;
        }
        sPending = null;
        boolean granted = results.length > 0;
        boolean permanent = false;
        for (int i = 0; i < results.length; i++) {
            if (results[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                permanent |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
            }
        }
        if (request.callback == null) {
            return;
        }
        if (granted) {
            request.callback.onGranted();
        } else {
            request.callback.onDenied(permanent);
        }
    }

    private static boolean isGranted(String permission) {
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            // the grant: Android's answer while the all-files app op is at its default, as on install
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                    || ContextCompat.checkSelfPermission(Utils.getApp(), permission) == PackageManager.PERMISSION_GRANTED;
        }
        return ContextCompat.checkSelfPermission(Utils.getApp(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static List<String> toAndroid(String[] permissions) {
        List<String> result = new ArrayList<>();
        for (String permission : permissions) {
            if (ACCESS_IMAGE_VIDEO.equals(permission)) {
                result.addAll(Build.VERSION.SDK_INT >= 33
                        ? Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
                        : Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE));
            } else if (ACCESS_AUDIO.equals(permission)) {
                result.add(Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_AUDIO
                        : Manifest.permission.READ_EXTERNAL_STORAGE);
            } else {
                result.add(permission);
            }
        }
        return result;
    }
}
