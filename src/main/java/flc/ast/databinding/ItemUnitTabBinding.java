/*
 * Holds the icon and label views of this item as final fields assigned once in the constructor,
 * with 0 observable fields passed to the base binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUnitTabBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView label;

    public ItemUnitTabBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView icon, TextView label) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.label = label;
    }

}
