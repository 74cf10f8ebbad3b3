package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views are passed in once and held as final, non-null fields. The 0 given to the superclass
 * means no observable fields are tracked.
 */
public abstract class ActivityTaxKind2RetBinding extends ViewDataBinding {

  @NonNull
  public final ImageView img;
  @NonNull
  public final TextView titlte;
  @NonNull
  public final TextView tvTaxConfirm;
  @NonNull
  public final TextView tvTaxDateTip;

  public ActivityTaxKind2RetBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView img, TextView titlte, TextView tvTaxConfirm, TextView tvTaxDateTip) {
    super((Object) _bindingComponent, _root, 0);
    this.img = img;
    this.titlte = titlte;
    this.tvTaxConfirm = tvTaxConfirm;
    this.tvTaxDateTip = tvTaxDateTip;
  }
}
