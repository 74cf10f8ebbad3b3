// Stand-in for the maker's APK-export library (com.valtaza.apkextract), which no registry serves.
package com.valtaza.apkextract.lib.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.apkextract.lib.R;

/** The binding of activity_ae_search: the back button and the search field. */
public class ActivityAeSearchBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final SearchView searchView;

    public ActivityAeSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivBack = root.findViewById(R.id.iv_back);
        searchView = root.findViewById(R.id.search_view);
        root.setTag(null);
        setRootTag(root);
    }
}
