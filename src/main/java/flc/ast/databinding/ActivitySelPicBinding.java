/*
 * Holds the picture picker's views as public final fields so screen code can reach them directly.
 * The constructor stores each passed view once, and the binding has no bindable variables or
 * observed fields.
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
 * The picture picker: the picture grid, its empty view, select-all, the chosen count and the next
 * button.
 */
public abstract class ActivitySelPicBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView emptyView;
    public final ImageView ivSelectIcon;
    public final TextView tvSelNum;
    public final StkTextView tvNext;
    public final StkLinearLayout ivSelectAll;
    public final StkRecycleView recyclerView;

    /**
     * Unlike most bindings here, the root comes first and the binding component fifth, so a caller
     * must pass arguments in exactly this order. The three ImageViews share a type, so swapping
     * them still compiles but puts a view in the wrong field.
     */
    public ActivitySelPicBinding(View _root, ImageView ivBack, ImageView emptyView, ImageView ivSelectIcon,
            TextView tvSelNum, DataBindingComponent _bindingComponent, StkTextView tvNext,
            StkLinearLayout ivSelectAll, StkRecycleView recyclerView) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.emptyView = emptyView;
        this.ivSelectIcon = ivSelectIcon;
        this.tvSelNum = tvSelNum;
        this.tvNext = tvNext;
        this.ivSelectAll = ivSelectAll;
        this.recyclerView = recyclerView;
    }
}
