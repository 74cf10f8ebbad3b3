package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * Base binding that holds etTaxTotal and tvUpdate as final fields, set once.
 */
public abstract class FragmentTaxKind2Binding extends ViewDataBinding {
    public final EditText etTaxTotal;
    public final StkTextView tvUpdate;
    public FragmentTaxKind2Binding(DataBindingComponent _bindingComponent, View _root
        , EditText etTaxTotal
        , StkTextView tvUpdate
    ) {
        // Zero observed fields. The cast selects the Object-typed base constructor.
        super((Object) _bindingComponent, _root, 0);
        this.etTaxTotal = etTaxTotal;
        this.tvUpdate = tvUpdate;
    }
}
