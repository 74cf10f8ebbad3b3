/*
 * Base binding for this layout with no view fields; the constructor only forwards its arguments.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutFormatStyleBinding extends ViewDataBinding {

    public LayoutFormatStyleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
