/*
 * Holds the calculator fragment's views as non-null public final fields, set once by the
 * constructor: an ad container, twenty keypad ImageViews, three StkRelativeLayout entries and two
 * TextViews. No observable fields are tracked, so screen code handles key presses and the two text
 * lines through these fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The views of the layout, in the order the binding's constructor takes them. */
public abstract class FragmentCalculateBinding extends ViewDataBinding {
  /**
   * Declared first, so it is the first view argument after the root.
   */
  @NonNull
  public final stark.common.basic.view.container.StkEvent5Container adContainer;
  @NonNull
  public final android.widget.ImageView btnPercent;
  @NonNull
  public final android.widget.ImageView btnAc;
  @NonNull
  public final android.widget.ImageView btnMultiply;
  @NonNull
  public final android.widget.ImageView btnDivide;
  @NonNull
  public final android.widget.ImageView btnClear;
  @NonNull
  public final android.widget.ImageView btnDelete;
  @NonNull
  public final android.widget.ImageView btnDot;
  @NonNull
  public final android.widget.ImageView btnEqual;
  @NonNull
  public final android.widget.ImageView btnAdd;
  @NonNull
  public final android.widget.ImageView btnSubtract;
  /**
   * The digit keys run from btnNum0 to btnNum9 in numeric order, both here and in the constructor,
   * right after btnSubtract.
   */
  @NonNull
  public final android.widget.ImageView btnNum0;
  @NonNull
  public final android.widget.ImageView btnNum1;
  @NonNull
  public final android.widget.ImageView btnNum2;
  @NonNull
  public final android.widget.ImageView btnNum3;
  @NonNull
  public final android.widget.ImageView btnNum4;
  @NonNull
  public final android.widget.ImageView btnNum5;
  @NonNull
  public final android.widget.ImageView btnNum6;
  @NonNull
  public final android.widget.ImageView btnNum7;
  @NonNull
  public final android.widget.ImageView btnNum8;
  @NonNull
  public final android.widget.ImageView btnNum9;
  /**
   * tvPay, tvTax and tvUnit are StkRelativeLayout containers rather than TextViews, so they take
   * clicks and child views and have no setText.
   */
  @NonNull
  public final stark.common.basic.view.container.StkRelativeLayout tvPay;
  @NonNull
  public final stark.common.basic.view.container.StkRelativeLayout tvTax;
  @NonNull
  public final stark.common.basic.view.container.StkRelativeLayout tvUnit;
  /**
   * tvFirstText and tvSecondText are the only TextViews among these fields.
   */
  @NonNull
  public final android.widget.TextView tvFirstText;
  @NonNull
  public final android.widget.TextView tvSecondText;

  /**
   * Twenty ImageView parameters come in a row, from btnPercent through btnNum9, and the compiler
   * cannot tell them apart. Swapping btnAdd and btnSubtract, for example, still compiles and
   * stores the view meant for btnAdd in btnSubtract, so each argument must be the view for the
   * field of the same name.
   */
  public FragmentCalculateBinding(DataBindingComponent _bindingComponent, View _root,
      stark.common.basic.view.container.StkEvent5Container adContainer,
      android.widget.ImageView btnPercent,
      android.widget.ImageView btnAc,
      android.widget.ImageView btnMultiply,
      android.widget.ImageView btnDivide,
      android.widget.ImageView btnClear,
      android.widget.ImageView btnDelete,
      android.widget.ImageView btnDot,
      android.widget.ImageView btnEqual,
      android.widget.ImageView btnAdd,
      android.widget.ImageView btnSubtract,
      android.widget.ImageView btnNum0,
      android.widget.ImageView btnNum1,
      android.widget.ImageView btnNum2,
      android.widget.ImageView btnNum3,
      android.widget.ImageView btnNum4,
      android.widget.ImageView btnNum5,
      android.widget.ImageView btnNum6,
      android.widget.ImageView btnNum7,
      android.widget.ImageView btnNum8,
      android.widget.ImageView btnNum9,
      stark.common.basic.view.container.StkRelativeLayout tvPay,
      stark.common.basic.view.container.StkRelativeLayout tvTax,
      stark.common.basic.view.container.StkRelativeLayout tvUnit,
      android.widget.TextView tvFirstText,
      android.widget.TextView tvSecondText) {
    // The 0 is the count of observable fields, so ViewDataBinding never calls back on field
    // changes for this binding.
    super(_bindingComponent, _root, 0);
    this.adContainer = adContainer;
    this.btnPercent = btnPercent;
    this.btnAc = btnAc;
    this.btnMultiply = btnMultiply;
    this.btnDivide = btnDivide;
    this.btnClear = btnClear;
    this.btnDelete = btnDelete;
    this.btnDot = btnDot;
    this.btnEqual = btnEqual;
    this.btnAdd = btnAdd;
    this.btnSubtract = btnSubtract;
    this.btnNum0 = btnNum0;
    this.btnNum1 = btnNum1;
    this.btnNum2 = btnNum2;
    this.btnNum3 = btnNum3;
    this.btnNum4 = btnNum4;
    this.btnNum5 = btnNum5;
    this.btnNum6 = btnNum6;
    this.btnNum7 = btnNum7;
    this.btnNum8 = btnNum8;
    this.btnNum9 = btnNum9;
    this.tvPay = tvPay;
    this.tvTax = tvTax;
    this.tvUnit = tvUnit;
    this.tvFirstText = tvFirstText;
    this.tvSecondText = tvSecondText;
  }
}
