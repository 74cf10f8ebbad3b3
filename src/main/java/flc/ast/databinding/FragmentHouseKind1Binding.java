/*
 * Gives fragment code direct, typed references to the thirteen views of a form layout: six
 * InputUnitView inputs, two StkLinearLayout containers, two TextSwitch toggles, one StkTextView
 * and two plain TextViews. A concrete subclass locates the views and passes them to the
 * constructor, which stores each once in a final field; the class itself reads and updates
 * nothing.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The views of the layout, in the order the binding's constructor takes them. */
public abstract class FragmentHouseKind1Binding extends ViewDataBinding {
  @NonNull
  public final stark.common.basic.view.InputUnitView inputCommercialAmount;
  @NonNull
  public final stark.common.basic.view.InputUnitView inputCommercialInterest;
  @NonNull
  public final stark.common.basic.view.InputUnitView inputYear;
  @NonNull
  public final stark.common.basic.view.InputUnitView inputInterestDiscount;
  @NonNull
  public final stark.common.basic.view.InputUnitView inputBasis;
  @NonNull
  public final stark.common.basic.view.InputUnitView inputLpr;
  @NonNull
  public final stark.common.basic.view.container.StkLinearLayout baseInterestContainer;
  @NonNull
  public final stark.common.basic.view.container.StkLinearLayout lprBasisContainer;
  @NonNull
  public final stark.common.basic.view.TextSwitch switchBasisAddSub;
  @NonNull
  public final stark.common.basic.view.TextSwitch switchInterestMethod;
  @NonNull
  public final stark.common.basic.view.StkTextView tvCalculate;
  @NonNull
  public final android.widget.TextView tvBaseInterest;
  @NonNull
  public final android.widget.TextView tvLprBasis;

  /**
   * Parameter order must match what the subclass passes; the six inputs share one type, so
   * swapping two of them still compiles but wires the wrong field.
   */
  public FragmentHouseKind1Binding(DataBindingComponent _bindingComponent, View _root,
      stark.common.basic.view.InputUnitView inputCommercialAmount,
      stark.common.basic.view.InputUnitView inputCommercialInterest,
      stark.common.basic.view.InputUnitView inputYear,
      stark.common.basic.view.InputUnitView inputInterestDiscount,
      stark.common.basic.view.InputUnitView inputBasis,
      stark.common.basic.view.InputUnitView inputLpr,
      stark.common.basic.view.container.StkLinearLayout baseInterestContainer,
      stark.common.basic.view.container.StkLinearLayout lprBasisContainer,
      stark.common.basic.view.TextSwitch switchBasisAddSub,
      stark.common.basic.view.TextSwitch switchInterestMethod,
      stark.common.basic.view.StkTextView tvCalculate,
      android.widget.TextView tvBaseInterest,
      android.widget.TextView tvLprBasis) {
    // The 0 is the count of observable local fields, so this binding registers no observers and
    // never re-binds on data changes.
    super(_bindingComponent, _root, 0);
    this.inputCommercialAmount = inputCommercialAmount;
    this.inputCommercialInterest = inputCommercialInterest;
    this.inputYear = inputYear;
    this.inputInterestDiscount = inputInterestDiscount;
    this.inputBasis = inputBasis;
    this.inputLpr = inputLpr;
    this.baseInterestContainer = baseInterestContainer;
    this.lprBasisContainer = lprBasisContainer;
    this.switchBasisAddSub = switchBasisAddSub;
    this.switchInterestMethod = switchInterestMethod;
    this.tvCalculate = tvCalculate;
    this.tvBaseInterest = tvBaseInterest;
    this.tvLprBasis = tvLprBasis;
  }
}
