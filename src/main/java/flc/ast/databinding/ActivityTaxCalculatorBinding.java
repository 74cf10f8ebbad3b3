/*
 * Holds the tax calculator screen's views as non-null public final fields, filled once by the
 * constructor. The binding declares no bindable variables and no observable fields, so screen code
 * drives these views directly.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The views of the layout, in the order the binding's constructor takes them. */
public abstract class ActivityTaxCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final stark.common.basic.view.container.StkEvent1Container event1Container;
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.ImageView ivTaxKind1;
  @NonNull
  public final android.widget.ImageView ivTaxKind2;
  @NonNull
  public final android.widget.ImageView ivTaxKind3;
  @NonNull
  public final android.widget.TextView tvTaxKind1;
  @NonNull
  public final android.widget.TextView tvTaxKind2;
  @NonNull
  public final android.widget.TextView tvTaxKind3;

  /**
   * The three numbered image and text pairs share types, so passing them out of order still
   * compiles but puts, for example, the view meant for ivTaxKind2 into ivTaxKind1.
   */
  public ActivityTaxCalculatorBinding(DataBindingComponent _bindingComponent, View _root,
      stark.common.basic.view.container.StkEvent1Container event1Container,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivTaxKind1,
      android.widget.ImageView ivTaxKind2,
      android.widget.ImageView ivTaxKind3,
      android.widget.TextView tvTaxKind1,
      android.widget.TextView tvTaxKind2,
      android.widget.TextView tvTaxKind3) {
    // The 0 tells ViewDataBinding that there are no observable fields to track.
    super(_bindingComponent, _root, 0);
    this.event1Container = event1Container;
    this.ivBack = ivBack;
    this.ivTaxKind1 = ivTaxKind1;
    this.ivTaxKind2 = ivTaxKind2;
    this.ivTaxKind3 = ivTaxKind3;
    this.tvTaxKind1 = tvTaxKind1;
    this.tvTaxKind2 = tvTaxKind2;
    this.tvTaxKind3 = tvTaxKind3;
  }
}
