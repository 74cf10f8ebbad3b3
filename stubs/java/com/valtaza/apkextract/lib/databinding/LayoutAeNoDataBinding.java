// Stand-in for the maker's APK-export library (com.valtaza.apkextract), which no registry serves.
package com.valtaza.apkextract.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.apkextract.lib.R;

/** The binding of layout_ae_no_data, the "nothing here" view that lists include. */
public class LayoutAeNoDataBinding extends ViewDataBinding {
    public final View noDataView;

    public LayoutAeNoDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        noDataView = root.findViewById(R.id.no_data_view);
        root.setTag(null);
        setRootTag(root);
    }
}
