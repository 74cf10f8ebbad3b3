/*
 * Declares the four view fields a picture screen exposes and passes the component and root to
 * ViewDataBinding, leaving the views to a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityProPictureBinding extends ViewDataBinding {
  public final ImageView firstImage;

  public final ImageView secondImage;

  public final RoundImageView roundImage;

  public final StkRecycleView recycleView;

  public ActivityProPictureBinding(DataBindingComponent component, View view,
      ImageView firstImage, ImageView secondImage, RoundImageView roundImage,
      StkRecycleView recycleView) {
    // The 0 tells ViewDataBinding that no observable local fields are tracked, which matches the
    // subclass ignoring every field change.
    super(component, view, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.roundImage = roundImage;
    this.recycleView = recycleView;
  }
}
