package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds container, ivBack and rvTab as final, non-null views. The 0 passed to the superclass
 * means no observable fields are tracked.
 */
public abstract class ActivityUnitCalculatorBinding extends ViewDataBinding {

  @NonNull
  public final StkEvent1Container container;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final StkRecycleView rvTab;

  public ActivityUnitCalculatorBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container container, ImageView ivBack,
      StkRecycleView rvTab) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.ivBack = ivBack;
    this.rvTab = rvTab;
  }
}
