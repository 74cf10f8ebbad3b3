/*
 * Holds four final, non-null view references, an icon and three text views. The constructor sets
 * them once, after a subclass locates them in the inflated layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTaxKind2RetBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView contentText;
  @NonNull
  public final TextView extraText;

  public ActivityTaxKind2RetBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView icon, TextView titleText, TextView contentText, TextView extraText) {
    // The 0 tells ViewDataBinding that this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.titleText = titleText;
    this.contentText = contentText;
    this.extraText = extraText;
  }
}
