/*
 * Holds the title and subtitle views of this item as final fields and hands 0 observable fields to
 * the base binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelCityBinding extends ViewDataBinding {

    public final TextView subtitle;
    public final TextView title;

    /**
     * Expects the subtitle view first and the title second.
     */
    public ItemSelCityBinding(DataBindingComponent _bindingComponent, View _root,
            TextView subtitle, TextView title) {
        super(_bindingComponent, _root, 0);
        this.subtitle = subtitle;
        this.title = title;
    }

}
