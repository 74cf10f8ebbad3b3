package flc.ast.adapter;

import app.provider.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SpliceAdapter extends StkProviderMultiAdapter<String> {

    /**
     * Both positions start at 0: the clip playing and the last clip's position.
     */
    public int playIndex = 0;

    public int lastIndex = 0;

    public SpliceAdapter() {
        addItemProvider(new StkSingleSpanProvider(62));
        addItemProvider(new MultiTypeItemProvider(this, 9));
    }
}
