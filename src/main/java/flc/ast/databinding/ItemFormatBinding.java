/*
 * Exposes the single container view of this item as a final field and passes 0 observable fields
 * to the base binding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ItemFormatBinding extends ViewDataBinding {

    public final StkLinearLayout container;

    public ItemFormatBinding(DataBindingComponent _bindingComponent, View _root,
            StkLinearLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

}
