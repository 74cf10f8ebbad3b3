/*
 * Base for the second house fragment's binding: holds three InputUnitViews and an StkTextView as
 * public final fields, fixed when the subclass constructs it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.InputUnitView;
import stark.common.basic.view.StkTextView;

public abstract class FragmentHouseKind2Binding extends ViewDataBinding {
    public final InputUnitView inputFundAmount;
    public final InputUnitView inputFundInterest;
    public final InputUnitView inputYear;
    public final StkTextView tvCalculate;
    public FragmentHouseKind2Binding(DataBindingComponent _bindingComponent, View _root
        , InputUnitView inputFundAmount
        , InputUnitView inputFundInterest
        , InputUnitView inputYear
        , StkTextView tvCalculate
    ) {
        // Declares zero observable local fields, which matches the subclass returning false from
        // onFieldChange.
        super(_bindingComponent, _root, 0);
        this.inputFundAmount = inputFundAmount;
        this.inputFundInterest = inputFundInterest;
        this.inputYear = inputYear;
        this.tvCalculate = tvCalculate;
    }
}
