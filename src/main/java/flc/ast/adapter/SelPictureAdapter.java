package flc.ast.adapter;

import com.valtaza.picselect.entity.SelectMediaEntity;

import app.provider.MultiTypeItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Picture grid of the media store's pictures; the check marks show only while selectable is true.
 */
public class SelPictureAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public boolean selectable;

    public SelPictureAdapter() {
        addItemProvider(new StkSingleSpanProvider(82));
        addItemProvider(new MultiTypeItemProvider(this, 7));
    }
}
