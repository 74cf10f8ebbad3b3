package flc.ast.adapter;

import app.provider.MultiTypeItemProvider;

import androidx.recyclerview.widget.GridLayoutManager;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.media.bean.AudioBean;

public class SelAudioAdapter extends StkProviderMultiAdapter<AudioBean> {

    public boolean selectMode;

    /**
     * -1 means no row is selected; playing starts false and layoutManager stays null until
     * assigned.
     */
    public int selectedPosition = -1;

    public boolean playing = false;

    public GridLayoutManager layoutManager;

    public SelAudioAdapter() {
        addItemProvider(new StkSingleSpanProvider(82));
        addItemProvider(new MultiTypeItemProvider(this, 5));
    }
}
