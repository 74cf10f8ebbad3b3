package app.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Collections;
import java.util.List;

import stark.common.basic.utils.ContactUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Reads all contacts off the main thread and sorts them, then shows the contact list and letter
 * index or the no-data view depending on whether any were found.
 */
public final class ContactsLoadCallback implements RxUtil.Callback {
    public final ContactsTransferActivity activity;

    public ContactsLoadCallback(ContactsTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        List list = (List) o;
        ContactsTransferActivity activity = this.activity;
        // A null or empty result takes the branch below, so the no-data view is shown whenever
        // there is nothing to list.
        if (list != null && list.size() > 0) {
            ContactsTransferActivity.getContactsAdapter(activity).setList(list);
            activity.mDataBinding.rvContacts.setVisibility(View.VISIBLE);
            activity.mDataBinding.rvLetter.setVisibility(View.VISIBLE);
            activity.mDataBinding.tvNoData.setVisibility(View.GONE);
            return;
        }
        activity.mDataBinding.rvContacts.setVisibility(View.GONE);
        activity.mDataBinding.rvLetter.setVisibility(View.GONE);
        activity.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        List allContact = ContactUtil.getAllContact();
        // Sorted in place in the background, so the adapter receives the list already ordered by
        // SortComparator(0).
        Collections.sort(allContact, new SortComparator(0));
        emitter.onNext(allContact);
    }
}
