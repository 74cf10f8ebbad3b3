package app.activity;

import android.content.Intent;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Once storage access is granted, opens the system picker for another file to zip (request 120).
 */
public final class FuncPermissionCallback extends StkPermissionHelper.ACallback {
    public final FileCompressFuncActivity activity;

    public FuncPermissionCallback(FileCompressFuncActivity activity) {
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
