/*
 * Base binding for the second tax fragment, holding one EditText and one StkTextView given by the
 * subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * Base binding that holds editText and textView as final fields, set once.
 */
public abstract class FragmentTaxKind2Binding extends ViewDataBinding {
    public final EditText editText;
    public final StkTextView textView;
    public FragmentTaxKind2Binding(DataBindingComponent _bindingComponent, View _root
        , EditText editText
        , StkTextView textView
    ) {
        // Zero observable local fields, so onFieldChange in the subclass has nothing to react to.
        super(_bindingComponent, _root, 0);
        this.editText = editText;
        this.textView = textView;
    }
}
