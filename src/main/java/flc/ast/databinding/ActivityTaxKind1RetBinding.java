/*
 * Gives the result screen typed, non-null handles to a back icon, a detail list and seven text
 * labels. The constructor only stores them and tracks no observable fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The views of the layout, in the order the binding's constructor takes them. */
public abstract class ActivityTaxKind1RetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final stark.common.basic.view.container.StkRecycleView rvTaxDetail;
  @NonNull
  public final android.widget.TextView tvHandSalary;
  @NonNull
  public final android.widget.TextView tvPersonalGjj;
  @NonNull
  public final android.widget.TextView tvSalaryBeforeTax;
  @NonNull
  public final android.widget.TextView tvPersonalJl;
  @NonNull
  public final android.widget.TextView tvCompanyJl;
  @NonNull
  public final android.widget.TextView tvPersonalSheBao;
  @NonNull
  public final android.widget.TextView tvPersonalIncomeTax;

  /**
   * Seven TextView parameters follow rvTaxDetail in a row, and the compiler cannot catch two
   * swapped ones. Each argument must therefore be the view meant for the field of the same name;
   * for example, tvHandSalary is the third view, after ivBack and rvTaxDetail.
   */
  public ActivityTaxKind1RetBinding(DataBindingComponent _bindingComponent, View _root,
      android.widget.ImageView ivBack,
      stark.common.basic.view.container.StkRecycleView rvTaxDetail,
      android.widget.TextView tvHandSalary,
      android.widget.TextView tvPersonalGjj,
      android.widget.TextView tvSalaryBeforeTax,
      android.widget.TextView tvPersonalJl,
      android.widget.TextView tvCompanyJl,
      android.widget.TextView tvPersonalSheBao,
      android.widget.TextView tvPersonalIncomeTax) {
    // The 0 means there are no local observable fields, so nothing here triggers rebinds.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.rvTaxDetail = rvTaxDetail;
    this.tvHandSalary = tvHandSalary;
    this.tvPersonalGjj = tvPersonalGjj;
    this.tvSalaryBeforeTax = tvSalaryBeforeTax;
    this.tvPersonalJl = tvPersonalJl;
    this.tvCompanyJl = tvCompanyJl;
    this.tvPersonalSheBao = tvPersonalSheBao;
    this.tvPersonalIncomeTax = tvPersonalIncomeTax;
  }
}
