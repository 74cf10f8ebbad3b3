package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ItemRvMixStyleBindingImpl, which binds no views (no layout of this app uses it).
 */
public abstract class ItemRvMixStyleBinding extends ViewDataBinding {

    public ItemRvMixStyleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
