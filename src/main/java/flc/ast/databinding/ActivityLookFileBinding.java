/*
 * Exposes four views of one layout as final public fields: two ImageViews, an StkRecycleView and a
 * TextView. ActivityLookFileBindingImpl finds these views and passes them in.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings("ALL")
public abstract class ActivityLookFileBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView firstImageView;
    @NonNull
    public final android.widget.ImageView secondImageView;
    /**
     * Typed as StkRecycleView, so the subclass cast fails if the layout puts another view type in
     * that slot.
     */
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView recycleView;
    @NonNull
    public final android.widget.TextView titleView;

    public ActivityLookFileBinding(DataBindingComponent _bindingComponent, View _root
        , android.widget.ImageView firstImageView
        , android.widget.ImageView secondImageView
        , stark.common.basic.view.container.StkRecycleView recycleView
        , android.widget.TextView titleView
    ) {
        // 0 observable local fields, so ViewDataBinding sets up no field listeners.
        super(_bindingComponent, _root, 0);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.recycleView = recycleView;
        this.titleView = titleView;
    }
}
