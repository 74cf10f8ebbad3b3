package app.activity;

import android.app.Activity;
import android.content.Intent;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Once storage access is granted, opens the system picker with the screen's request code: 120 for
 * a file to zip, 110 for an archive to unzip.
 */
public final class StoragePermissionCallback extends StkPermissionHelper.ACallback {
    public final Activity activity;
    public final int requestCode;

    public StoragePermissionCallback(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void onGranted() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, requestCode);
    }
}
