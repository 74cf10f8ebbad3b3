/*
 * Exposes the transfer video picker's views as public final fields, stored once by the constructor
 * and not tracked for changes.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The video picker of the transfer: the select-all icon, back, the empty image, the count, the send
 * button, the select-all row and the video grid.
 */
public abstract class ActivityVideoTransferBinding extends ViewDataBinding {
    public final ImageView ivSelState;
    public final ImageView ivBack;
    public final ImageView emptyView;
    public final TextView tvSelCount;
    public final StkTextView llSendTo;
    public final StkLinearLayout ivSelAll;
    public final StkRecycleView rvVideo;

    /**
     * The root comes first and the binding component fifth, unlike most bindings here. The three
     * leading ImageViews share a type, so ivSelState, ivBack and emptyView must be passed in that
     * order.
     */
    public ActivityVideoTransferBinding(View _root, ImageView ivSelState, ImageView ivBack, ImageView emptyView,
            TextView tvSelCount, DataBindingComponent _bindingComponent, StkTextView llSendTo,
            StkLinearLayout ivSelAll, StkRecycleView rvVideo) {
        super(_bindingComponent, _root, 0);
        this.ivSelState = ivSelState;
        this.ivBack = ivBack;
        this.emptyView = emptyView;
        this.tvSelCount = tvSelCount;
        this.llSendTo = llSendTo;
        this.ivSelAll = ivSelAll;
        this.rvVideo = rvVideo;
    }
}
