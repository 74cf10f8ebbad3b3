/*
 * Lists MyDocBean items with a StkSingleSpanProvider built with 82 and a MultiTypeItemProvider
 * given this adapter and 6. The public selectable flag starts false.
 */
package flc.ast.adapter;

import app.provider.MultiTypeItemProvider;

import flc.ast.bean.MyDocBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelDocAdapter extends StkProviderMultiAdapter<MyDocBean> {

    public boolean selectable = false;

    public SelDocAdapter() {
        addItemProvider(new StkSingleSpanProvider(82));
        addItemProvider(new MultiTypeItemProvider(this, 6));
    }
}
