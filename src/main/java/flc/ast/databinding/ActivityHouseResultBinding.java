/*
 * Holds final references to a result screen: a back ImageView and nine TextViews, the same figures
 * ActivityHouseAllResultBinding shows per pair but without the Commercial or Fund prefix. Views
 * are stored once in the constructor. With a local field count of 0 nothing is observed, so values
 * reach the screen only by setting text on these fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The views of the layout, in the order the binding's constructor takes them. */
public abstract class ActivityHouseResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.TextView tvPrincipalInterest;
  @NonNull
  public final android.widget.TextView tvPrincipalTotal;
  @NonNull
  public final android.widget.TextView tvTerm;
  @NonNull
  public final android.widget.TextView tvAmount;
  @NonNull
  public final android.widget.TextView tvInterest;
  @NonNull
  public final android.widget.TextView tvMonthDecrease;
  @NonNull
  public final android.widget.TextView tvMonthPay;
  @NonNull
  public final android.widget.TextView tvFirstPay;
  @NonNull
  public final android.widget.TextView tvTotal;

  /**
   * The order after ivBack is PrincipalInterest, PrincipalTotal, Term, Amount, Interest,
   * MonthDecrease, MonthPay, FirstPay, Total. All are TextViews, so a wrong order still compiles.
   */
  public ActivityHouseResultBinding(DataBindingComponent _bindingComponent, View _root,
      android.widget.ImageView ivBack,
      android.widget.TextView tvPrincipalInterest,
      android.widget.TextView tvPrincipalTotal,
      android.widget.TextView tvTerm,
      android.widget.TextView tvAmount,
      android.widget.TextView tvInterest,
      android.widget.TextView tvMonthDecrease,
      android.widget.TextView tvMonthPay,
      android.widget.TextView tvFirstPay,
      android.widget.TextView tvTotal) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.tvPrincipalInterest = tvPrincipalInterest;
    this.tvPrincipalTotal = tvPrincipalTotal;
    this.tvTerm = tvTerm;
    this.tvAmount = tvAmount;
    this.tvInterest = tvInterest;
    this.tvMonthDecrease = tvMonthDecrease;
    this.tvMonthPay = tvMonthPay;
    this.tvFirstPay = tvFirstPay;
    this.tvTotal = tvTotal;
  }
}
