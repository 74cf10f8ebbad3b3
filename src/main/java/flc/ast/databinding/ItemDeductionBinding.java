/*
 * Holds the views of this item, an image, two text views and a divider, as final references set
 * once in the constructor for callers to read directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDeductionBinding extends ViewDataBinding {

    public final ImageView image;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final View divider;

    public ItemDeductionBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView image,
            TextView primaryText,
            TextView secondaryText,
            View divider) {
        // Passes 0 as the local field count, so the base tracks no observable fields for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.divider = divider;
    }

}
