/*
 * Holds final references to the calculator screen: a back ImageView, three indicator ImageViews
 * and three TextViews, matched by number, so kind1Indicator goes with tvKind1, and so on.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The views of the layout, in the order the binding's constructor takes them. */
public abstract class ActivityHouseCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.ImageView kind1Indicator;
  @NonNull
  public final android.widget.ImageView kind2Indicator;
  @NonNull
  public final android.widget.ImageView kind3Indicator;
  @NonNull
  public final android.widget.TextView tvKind1;
  @NonNull
  public final android.widget.TextView tvKind2;
  @NonNull
  public final android.widget.TextView tvKind3;

  /**
   * The three indicators come before the three labels in the argument list. 0 is passed as the
   * local field count, since nothing is observed.
   */
  public ActivityHouseCalculatorBinding(DataBindingComponent _bindingComponent, View _root,
      android.widget.ImageView ivBack,
      android.widget.ImageView kind1Indicator,
      android.widget.ImageView kind2Indicator,
      android.widget.ImageView kind3Indicator,
      android.widget.TextView tvKind1,
      android.widget.TextView tvKind2,
      android.widget.TextView tvKind3) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.kind1Indicator = kind1Indicator;
    this.kind2Indicator = kind2Indicator;
    this.kind3Indicator = kind3Indicator;
    this.tvKind1 = tvKind1;
    this.tvKind2 = tvKind2;
    this.tvKind3 = tvKind3;
  }
}
