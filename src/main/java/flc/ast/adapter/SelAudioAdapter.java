package flc.ast.adapter;

import app.provider.MultiTypeItemProvider;

import androidx.recyclerview.widget.GridLayoutManager;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.media.bean.AudioBean;

public class SelAudioAdapter extends StkProviderMultiAdapter<AudioBean> {

    /** Shows each row's select mark. */
    public boolean selectAll;

    /** Several rows may be picked: the rows' play buttons are hidden. */
    public boolean multiSelect;

    /** The audio library's edit mode: rows are picked instead of played. */
    public boolean editMode;

    /**
     * The row being played; -1 means none. layoutManager stays null until assigned.
     */
    public int selectedPosition = -1;

    public GridLayoutManager layoutManager;

    public SelAudioAdapter() {
        addItemProvider(new StkSingleSpanProvider(82));
        addItemProvider(new MultiTypeItemProvider(this, 5));
    }
}
