package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.InputUnitView;
import stark.common.basic.view.StkTextView;

/**
 * Base binding that keeps the fragment's four views as final fields, fixed at construction.
 */
public abstract class FragmentHouseKind2Binding extends ViewDataBinding {
    public final InputUnitView inputBusinessLoan;
    public final InputUnitView inputBusinessRate;
    public final InputUnitView inputLoanYears;
    public final StkTextView tvCalc;
    public FragmentHouseKind2Binding(DataBindingComponent _bindingComponent, View _root
        , InputUnitView inputBusinessLoan
        , InputUnitView inputBusinessRate
        , InputUnitView inputLoanYears
        , StkTextView tvCalc
    ) {
        // Zero local fields means nothing is observed. The cast picks the Object-typed base
        // constructor.
        super((Object) _bindingComponent, _root, 0);
        this.inputBusinessLoan = inputBusinessLoan;
        this.inputBusinessRate = inputBusinessRate;
        this.inputLoanYears = inputLoanYears;
        this.tvCalc = tvCalc;
    }
}
