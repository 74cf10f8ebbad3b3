package app.activity;

import android.content.Intent;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Once storage access is granted, opens the system picker for another archive to unzip (request 110).
 */
public final class StoragePermissionCallback extends StkPermissionHelper.ACallback {
    public final FileDecoFuncActivity activity;

    public StoragePermissionCallback(FileDecoFuncActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, 110);
    }
}
