package app.activity;

import android.content.Intent;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Once storage access is granted, opens the system picker for a file to zip (request 120).
 */
public final class CompressPermissionCallback extends StkPermissionHelper.ACallback {
    public final FileCompressActivity activity;

    public CompressPermissionCallback(FileCompressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, 120);
    }
}
