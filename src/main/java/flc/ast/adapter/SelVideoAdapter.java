package flc.ast.adapter;

import app.provider.MultiTypeItemProvider;

import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Grid of videos (thumbnail and duration). While selectable is set, each item shows its
 * checked/unchecked mark.
 */
public class SelVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public boolean selectable;

    public SelVideoAdapter() {
        addItemProvider(new StkSingleSpanProvider(82));
        addItemProvider(new MultiTypeItemProvider(this, 8));
    }
}
