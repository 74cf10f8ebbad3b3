package flc.ast.adapter;

import app.provider.MultiTypeItemProvider;

import flc.ast.bean.SelectFileBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class RecordKindAdapter extends StkProviderMultiAdapter<SelectFileBean> {

    /**
     * Set in a static block, so TYPE_KIND is 0 but not a compile-time constant.
     */
    public static final int TYPE_KIND;

    /**
     * No initializer, so rows start outside selection mode.
     */
    public boolean selectable;

    static {
        TYPE_KIND = 0;
    }

    public RecordKindAdapter() {
        addItemProvider(new StkSingleSpanProvider(40));
        addItemProvider(new MultiTypeItemProvider(this, 4));
    }
}
