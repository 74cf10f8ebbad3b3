/*
 * Keeps the container view of this item as a final field set in the constructor; the base is told
 * there are 0 observable fields to track.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ItemFormatFblBinding extends ViewDataBinding {

    public final StkLinearLayout container;

    public ItemFormatFblBinding(DataBindingComponent _bindingComponent, View _root,
            StkLinearLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

}
