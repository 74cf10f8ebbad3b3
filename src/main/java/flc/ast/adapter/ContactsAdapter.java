/*
 * Lists ContactInfo items through two registered providers: a StkSingleSpanProvider built with 82
 * and a ListItemProvider given only the value 3, not this adapter.
 */
package flc.ast.adapter;

import com.valtaza.usersysui.lib.vip.ListItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.bean.ContactInfo;

public class ContactsAdapter extends StkProviderMultiAdapter<ContactInfo> {

    public ContactsAdapter() {
        addItemProvider(new StkSingleSpanProvider(82));
        addItemProvider(new ListItemProvider(3));
    }
}
