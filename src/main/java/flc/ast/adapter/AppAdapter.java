package flc.ast.adapter;

import app.provider.MultiTypeItemProvider;

import flc.ast.bean.ApkBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * ApkBean items; selectable starts false, so rows begin outside selection mode.
 */
public class AppAdapter extends StkProviderMultiAdapter<ApkBean> {

    public boolean selectable = false;

    public AppAdapter() {
        addItemProvider(new StkSingleSpanProvider(82));
        addItemProvider(new MultiTypeItemProvider(this, 3));
    }
}
