/*
 * Gives fragment code typed references to the fourteen views of a form layout: three EditText
 * inputs, five StkLinearLayout containers, one StkTextView and five TextViews. A concrete subclass
 * finds the views and hands them to the constructor, which keeps each in a final field; the
 * binding tracks no observable data.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The views of the layout, in the order the binding's constructor takes them. */
public abstract class FragmentTaxKind1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etGjjBase;
  @NonNull
  public final android.widget.EditText etSheBaoBase;
  @NonNull
  public final android.widget.EditText etPreSalary;
  @NonNull
  public final stark.common.basic.view.container.StkLinearLayout llBaseInput;
  /**
   * tSt1 to tSt4 are four same-typed containers; which is which depends only on constructor
   * position, so their order must be kept in step with the subclass.
   */
  @NonNull
  public final stark.common.basic.view.container.StkLinearLayout tSt1;
  @NonNull
  public final stark.common.basic.view.container.StkLinearLayout tSt2;
  @NonNull
  public final stark.common.basic.view.container.StkLinearLayout tSt3;
  @NonNull
  public final stark.common.basic.view.container.StkLinearLayout tSt4;
  @NonNull
  public final stark.common.basic.view.StkTextView bottom;
  /**
   * Typed TextView despite the ll prefix that llBaseInput uses for a container; llAll is the same,
   * so code must treat both as text views.
   */
  @NonNull
  public final android.widget.TextView llDetail;
  @NonNull
  public final android.widget.TextView tvCity;
  @NonNull
  public final android.widget.TextView llAll;
  @NonNull
  public final android.widget.TextView tvThreshold;
  @NonNull
  public final android.widget.TextView tvDeduction;

  public FragmentTaxKind1Binding(DataBindingComponent _bindingComponent, View _root,
      android.widget.EditText etGjjBase,
      android.widget.EditText etSheBaoBase,
      android.widget.EditText etPreSalary,
      stark.common.basic.view.container.StkLinearLayout llBaseInput,
      stark.common.basic.view.container.StkLinearLayout tSt1,
      stark.common.basic.view.container.StkLinearLayout tSt2,
      stark.common.basic.view.container.StkLinearLayout tSt3,
      stark.common.basic.view.container.StkLinearLayout tSt4,
      stark.common.basic.view.StkTextView bottom,
      android.widget.TextView llDetail,
      android.widget.TextView tvCity,
      android.widget.TextView llAll,
      android.widget.TextView tvThreshold,
      android.widget.TextView tvDeduction) {
    // Zero observable local fields, so no data change re-runs bindings.
    super(_bindingComponent, _root, 0);
    this.etGjjBase = etGjjBase;
    this.etSheBaoBase = etSheBaoBase;
    this.etPreSalary = etPreSalary;
    this.llBaseInput = llBaseInput;
    this.tSt1 = tSt1;
    this.tSt2 = tSt2;
    this.tSt3 = tSt3;
    this.tSt4 = tSt4;
    this.bottom = bottom;
    this.llDetail = llDetail;
    this.tvCity = tvCity;
    this.llAll = llAll;
    this.tvThreshold = tvThreshold;
    this.tvDeduction = tvDeduction;
  }
}
