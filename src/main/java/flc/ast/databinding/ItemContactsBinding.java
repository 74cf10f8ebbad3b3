/*
 * Abstract data-binding base with no view fields; its constructor only passes its three arguments
 * to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemContactsBinding extends ViewDataBinding {

    public ItemContactsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
