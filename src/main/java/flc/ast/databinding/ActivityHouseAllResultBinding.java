/*
 * Holds final references to a result screen that shows figures side by side: one back ImageView
 * and nine pairs of TextViews. In each pair, the Commercial view and the Fund view hold the same
 * figure, as their names pair them. The constructor stores each view once and passes 0 as the
 * local field count. ViewDataBinding therefore tracks no observable fields, and text must be set
 * directly on these views.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The views of the layout, in the order the binding's constructor takes them. */
public abstract class ActivityHouseAllResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.TextView tvCommercialPrincipalInterest;
  @NonNull
  public final android.widget.TextView tvFundPrincipalInterest;
  @NonNull
  public final android.widget.TextView tvCommercialPrincipalTotal;
  @NonNull
  public final android.widget.TextView tvFundPrincipalTotal;
  @NonNull
  public final android.widget.TextView tvCommercialTerm;
  @NonNull
  public final android.widget.TextView tvFundTerm;
  @NonNull
  public final android.widget.TextView tvCommercialAmount;
  @NonNull
  public final android.widget.TextView tvFundAmount;
  @NonNull
  public final android.widget.TextView tvCommercialInterest;
  @NonNull
  public final android.widget.TextView tvFundInterest;
  @NonNull
  public final android.widget.TextView tvCommercialMonthDecrease;
  @NonNull
  public final android.widget.TextView tvFundMonthDecrease;
  @NonNull
  public final android.widget.TextView tvCommercialMonthPay;
  @NonNull
  public final android.widget.TextView tvFundMonthPay;
  @NonNull
  public final android.widget.TextView tvCommercialFirstPay;
  @NonNull
  public final android.widget.TextView tvFundFirstPay;
  @NonNull
  public final android.widget.TextView tvCommercialTotal;
  @NonNull
  public final android.widget.TextView tvFundTotal;

  /**
   * After ivBack, the nineteen views strictly alternate, Commercial first and then Fund, for each
   * figure. A caller that swaps two TextView arguments still compiles but shows figures in the
   * wrong place.
   */
  public ActivityHouseAllResultBinding(DataBindingComponent _bindingComponent, View _root,
      android.widget.ImageView ivBack,
      android.widget.TextView tvCommercialPrincipalInterest,
      android.widget.TextView tvFundPrincipalInterest,
      android.widget.TextView tvCommercialPrincipalTotal,
      android.widget.TextView tvFundPrincipalTotal,
      android.widget.TextView tvCommercialTerm,
      android.widget.TextView tvFundTerm,
      android.widget.TextView tvCommercialAmount,
      android.widget.TextView tvFundAmount,
      android.widget.TextView tvCommercialInterest,
      android.widget.TextView tvFundInterest,
      android.widget.TextView tvCommercialMonthDecrease,
      android.widget.TextView tvFundMonthDecrease,
      android.widget.TextView tvCommercialMonthPay,
      android.widget.TextView tvFundMonthPay,
      android.widget.TextView tvCommercialFirstPay,
      android.widget.TextView tvFundFirstPay,
      android.widget.TextView tvCommercialTotal,
      android.widget.TextView tvFundTotal) {
    // With 0 observable fields there is nothing to listen to, so no field-change callbacks arise
    // from this binding.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.tvCommercialPrincipalInterest = tvCommercialPrincipalInterest;
    this.tvFundPrincipalInterest = tvFundPrincipalInterest;
    this.tvCommercialPrincipalTotal = tvCommercialPrincipalTotal;
    this.tvFundPrincipalTotal = tvFundPrincipalTotal;
    this.tvCommercialTerm = tvCommercialTerm;
    this.tvFundTerm = tvFundTerm;
    this.tvCommercialAmount = tvCommercialAmount;
    this.tvFundAmount = tvFundAmount;
    this.tvCommercialInterest = tvCommercialInterest;
    this.tvFundInterest = tvFundInterest;
    this.tvCommercialMonthDecrease = tvCommercialMonthDecrease;
    this.tvFundMonthDecrease = tvFundMonthDecrease;
    this.tvCommercialMonthPay = tvCommercialMonthPay;
    this.tvFundMonthPay = tvFundMonthPay;
    this.tvCommercialFirstPay = tvCommercialFirstPay;
    this.tvFundFirstPay = tvFundFirstPay;
    this.tvCommercialTotal = tvCommercialTotal;
    this.tvFundTotal = tvFundTotal;
  }
}
