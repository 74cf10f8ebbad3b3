/*
 * Gives fragment code typed references to the fifteen views of a form layout: eight InputUnitView
 * inputs, two StkLinearLayout containers, two TextSwitch toggles, one StkTextView and two
 * TextViews. A concrete subclass locates the views and calls the constructor, which stores each in
 * a final field; the binding watches no data and updates no view itself.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The views of the layout, in the order the binding's constructor takes them. */
public abstract class FragmentHouseKind3Binding extends ViewDataBinding {
  @NonNull
  public final stark.common.basic.view.InputUnitView k3Year;
  @NonNull
  public final stark.common.basic.view.InputUnitView k3FundAmount;
  @NonNull
  public final stark.common.basic.view.InputUnitView k3FundInterest;
  @NonNull
  public final stark.common.basic.view.InputUnitView k3Basis;
  @NonNull
  public final stark.common.basic.view.InputUnitView k3Lpr;
  @NonNull
  public final stark.common.basic.view.InputUnitView k3CommercialAmount;
  @NonNull
  public final stark.common.basic.view.InputUnitView k3CommercialInterest;
  @NonNull
  public final stark.common.basic.view.InputUnitView k3InterestDiscount;
  @NonNull
  public final stark.common.basic.view.container.StkLinearLayout k3BaseInterestContainer;
  @NonNull
  public final stark.common.basic.view.container.StkLinearLayout k3LprBasisContainer;
  @NonNull
  public final stark.common.basic.view.TextSwitch k3SwitchBasisAddSub;
  /**
   * This field lacks the k3 prefix its neighbours carry; fragment code reaches it as
   * switchInterestMethod, so renaming it means editing those callers and the constructor together.
   */
  @NonNull
  public final stark.common.basic.view.TextSwitch switchInterestMethod;
  @NonNull
  public final stark.common.basic.view.StkTextView bottom;
  @NonNull
  public final android.widget.TextView k3TvBaseInterest;
  @NonNull
  public final android.widget.TextView k3TvLprBasis;

  /**
   * Eight parameters share the InputUnitView type, so an order slip between caller and this
   * signature still compiles and silently assigns, for example, the fund amount view to
   * k3CommercialAmount.
   */
  public FragmentHouseKind3Binding(DataBindingComponent _bindingComponent, View _root,
      stark.common.basic.view.InputUnitView k3Year,
      stark.common.basic.view.InputUnitView k3FundAmount,
      stark.common.basic.view.InputUnitView k3FundInterest,
      stark.common.basic.view.InputUnitView k3Basis,
      stark.common.basic.view.InputUnitView k3Lpr,
      stark.common.basic.view.InputUnitView k3CommercialAmount,
      stark.common.basic.view.InputUnitView k3CommercialInterest,
      stark.common.basic.view.InputUnitView k3InterestDiscount,
      stark.common.basic.view.container.StkLinearLayout k3BaseInterestContainer,
      stark.common.basic.view.container.StkLinearLayout k3LprBasisContainer,
      stark.common.basic.view.TextSwitch k3SwitchBasisAddSub,
      stark.common.basic.view.TextSwitch switchInterestMethod,
      stark.common.basic.view.StkTextView bottom,
      android.widget.TextView k3TvBaseInterest,
      android.widget.TextView k3TvLprBasis) {
    // Zero local fields: no observable is tracked, so nothing triggers executeBindings from data.
    super(_bindingComponent, _root, 0);
    this.k3Year = k3Year;
    this.k3FundAmount = k3FundAmount;
    this.k3FundInterest = k3FundInterest;
    this.k3Basis = k3Basis;
    this.k3Lpr = k3Lpr;
    this.k3CommercialAmount = k3CommercialAmount;
    this.k3CommercialInterest = k3CommercialInterest;
    this.k3InterestDiscount = k3InterestDiscount;
    this.k3BaseInterestContainer = k3BaseInterestContainer;
    this.k3LprBasisContainer = k3LprBasisContainer;
    this.k3SwitchBasisAddSub = k3SwitchBasisAddSub;
    this.switchInterestMethod = switchInterestMethod;
    this.bottom = bottom;
    this.k3TvBaseInterest = k3TvBaseInterest;
    this.k3TvLprBasis = k3TvLprBasis;
  }
}
