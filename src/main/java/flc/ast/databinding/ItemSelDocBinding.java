/*
 * Base binding for this item; it declares no view fields and passes its arguments straight to the
 * parent.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSelDocBinding extends ViewDataBinding {

    public ItemSelDocBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
