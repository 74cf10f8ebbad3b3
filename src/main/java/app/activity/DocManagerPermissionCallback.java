/*
 * Permission callback that reloads the document manager's data through
 * DocManagerActivity.reloadData when the request is granted.
 */
package app.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class DocManagerPermissionCallback extends StkPermissionHelper.ACallback {

    public final DocManagerActivity activity;

    public DocManagerPermissionCallback(DocManagerActivity a) {
        activity = a;
    }

    @Override
    public final void onGranted() {
        DocManagerActivity.reloadData(activity);
    }
}
