/*
 * Handles the contacts permission result for ContactsTransferActivity. A grant starts loading
 * contacts, while a denial of any kind hides the letter index and shows the no-data view.
 */
package app.activity;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

public final class ContactsPermissionCallback extends StkPermissionHelper.ACallback {

    private final ContactsTransferActivity activity;

    public ContactsPermissionCallback(ContactsTransferActivity contactsTransferActivity) {
        this.activity = contactsTransferActivity;
    }

    @Override
    public final void onDenied(boolean isPermanentDenied) {
        ContactsTransferActivity contactsTransferActivity = this.activity;
        contactsTransferActivity.mDataBinding.rvLetter.setVisibility(View.GONE);
        contactsTransferActivity.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onGranted() {
        // Loading goes through the activity's static entry point.
        ContactsTransferActivity.loadData(this.activity);
    }
}
