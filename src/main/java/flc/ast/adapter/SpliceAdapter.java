package flc.ast.adapter;

import app.provider.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SpliceAdapter extends StkProviderMultiAdapter<String> {

    /**
     * Both positions start at 0, so the first item is the default for selection and playback.
     */
    public int selectedPosition = 0;

    public int playPosition = 0;

    public SpliceAdapter() {
        addItemProvider(new StkSingleSpanProvider(62));
        addItemProvider(new MultiTypeItemProvider(this, 9));
    }
}
