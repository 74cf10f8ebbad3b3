/*
 * Lists SelectFileBean items with a StkSingleSpanProvider built with 40 and a
 * MultiTypeItemProvider given this adapter and 4. selectable is public and starts false, and
 * TYPE_KIND is a constant set to 0.
 */
package flc.ast.adapter;

import app.provider.MultiTypeItemProvider;

import flc.ast.bean.SelectFileBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class RecordKindAdapter extends StkProviderMultiAdapter<SelectFileBean> {

    public static final int TYPE_KIND = 0;

    public boolean selectable;

    public RecordKindAdapter() {
        addItemProvider(new StkSingleSpanProvider(40));
        addItemProvider(new MultiTypeItemProvider(this, 4));
    }
}
