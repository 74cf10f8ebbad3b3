package flc.ast.adapter;

import app.provider.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * String items; selectedIndex has no initializer, so it starts at 0.
 */
public class AngleAdapter extends StkProviderMultiAdapter<String> {
    public int selectedIndex;

    public AngleAdapter() {
        addItemProvider(new StkSingleSpanProvider(40));
        addItemProvider(new MultiTypeItemProvider(this, 2));
    }
}
