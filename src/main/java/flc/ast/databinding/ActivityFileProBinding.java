/*
 * Holds final references to the views of the cast hub layout, so code can reach them without
 * looking them up. A subclass supplies each view to the constructor, which forwards the binding
 * component, the root and the local field count to ViewDataBinding and stores the rest once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The cast hub: the connection state, the search button, the device list with its empty text and
 * the cast button.
 */
public abstract class ActivityFileProBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivSearch;
    public final StkLinearLayout browseLayout;
    public final StkRecycleView rvDevice;
    public final TextView tvState;
    public final TextView tvDeviceName;
    /**
     * emptyLayout and clPro are plain TextViews, not containers, so code must treat them as text
     * views.
     */
    public final TextView emptyLayout;
    public final TextView clPro;

    /**
     * Unlike most bindings here, this one lets the caller choose the local field count, which
     * ViewDataBinding uses to size its tracking of observable fields.
     */
    public ActivityFileProBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, ImageView ivSearch, StkLinearLayout browseLayout, StkRecycleView rvDevice,
            TextView tvState, TextView tvDeviceName, TextView emptyLayout, TextView clPro) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.browseLayout = browseLayout;
        this.rvDevice = rvDevice;
        this.tvState = tvState;
        this.tvDeviceName = tvDeviceName;
        this.emptyLayout = emptyLayout;
        this.clPro = clPro;
    }
}
