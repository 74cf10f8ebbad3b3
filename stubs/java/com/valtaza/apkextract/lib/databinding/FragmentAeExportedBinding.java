// Stand-in for the maker's APK-export library (com.valtaza.apkextract), which no registry serves.
package com.valtaza.apkextract.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.apkextract.lib.R;

/** The binding of fragment_ae_exported: the list and the included "nothing here" view. */
public class FragmentAeExportedBinding extends ViewDataBinding {
    public final RecyclerView rvApp;
    public final LayoutAeNoDataBinding layoutNoData;

    public FragmentAeExportedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        rvApp = root.findViewById(R.id.rv_app);
        layoutNoData = DataBindingUtil.bind(root.findViewById(R.id.layout_no_data));
        root.setTag(null);
        setRootTag(root);
    }
}
