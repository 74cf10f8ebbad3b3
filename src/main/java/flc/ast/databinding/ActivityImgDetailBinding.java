/*
 * Declares the three ImageViews that one layout exposes, held in final fields set once by the
 * constructor from views that ActivityImgDetailBindingImpl supplies.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings("ALL")
public abstract class ActivityImgDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView firstImageView;
    @NonNull
    public final android.widget.ImageView secondImageView;
    @NonNull
    public final android.widget.ImageView thirdImageView;

    public ActivityImgDetailBinding(DataBindingComponent _bindingComponent, View _root
        , android.widget.ImageView firstImageView
        , android.widget.ImageView secondImageView
        , android.widget.ImageView thirdImageView
    ) {
        // The 0 tells ViewDataBinding there are no observable local fields to track, which matches
        // the subclass's onFieldChange never reacting to one.
        super(_bindingComponent, _root, 0);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
    }
}
