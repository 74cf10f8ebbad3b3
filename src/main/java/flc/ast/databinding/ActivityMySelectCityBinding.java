/*
 * Holds one view, backView, from a layout whose other views this class does not expose;
 * ActivityMySelectCityBindingImpl supplies it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings("ALL")
public abstract class ActivityMySelectCityBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backView;

    public ActivityMySelectCityBinding(DataBindingComponent _bindingComponent, View _root
        , android.widget.ImageView backView
    ) {
        // No observable local fields; only backView is exposed.
        super(_bindingComponent, _root, 0);
        this.backView = backView;
    }
}
