/*
 * Exposes three ImageViews and a SubsamplingScaleImageView as final fields, set once by the
 * constructor from views that ActivityOriBindingImpl looks up.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings("ALL")
public abstract class ActivityOriBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView firstImageView;
    @NonNull
    public final android.widget.ImageView secondImageView;
    @NonNull
    public final android.widget.ImageView thirdImageView;
    /**
     * SubsamplingScaleImageView is the tiled, zoomable image view from the
     * subsampling-scale-image-view library; the subclass cast needs that type or a subclass of it.
     */
    @NonNull
    public final com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView subsamplingImageView;

    public ActivityOriBinding(DataBindingComponent _bindingComponent, View _root
        , android.widget.ImageView firstImageView
        , android.widget.ImageView secondImageView
        , android.widget.ImageView thirdImageView
        , com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView subsamplingImageView
    ) {
        // 0 observable local fields, so there is nothing for ViewDataBinding to listen to.
        super(_bindingComponent, _root, 0);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.subsamplingImageView = subsamplingImageView;
    }
}
