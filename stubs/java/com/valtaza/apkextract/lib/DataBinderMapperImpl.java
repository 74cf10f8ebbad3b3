// Stand-in for the maker's APK-export library (com.valtaza.apkextract), which no registry serves.
package com.valtaza.apkextract.lib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.apkextract.lib.databinding.ActivityAeSearchBinding;
import com.valtaza.apkextract.lib.databinding.FragmentAeExportedBinding;
import com.valtaza.apkextract.lib.databinding.LayoutAeNoDataBinding;

/** Binds the export library's data-binding layouts (root tag "layout/<name>_0"). */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The root's tag is not checked, unlike the generated mapper, which throws when it is missing
     * or wrong.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_ae_search) {
            return new ActivityAeSearchBinding(component, view);
        } else if (layoutId == R.layout.fragment_ae_exported) {
            return new FragmentAeExportedBinding(component, view);
        } else if (layoutId == R.layout.layout_ae_no_data) {
            return new LayoutAeNoDataBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag throws here; the generated mapper returns 0.
        switch (tag) {
            case "layout/activity_ae_search_0":
                return R.layout.activity_ae_search;
            case "layout/fragment_ae_exported_0":
                return R.layout.fragment_ae_exported;
            case "layout/layout_ae_no_data_0":
                return R.layout.layout_ae_no_data;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
