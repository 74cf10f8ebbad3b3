package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds container, ivUnitBack and rvUnit as final, non-null views. The 0 passed to the superclass
 * means no observable fields are tracked.
 */
public abstract class ActivityUnitCalculatorBinding extends ViewDataBinding {

  @NonNull
  public final StkEvent1Container container;
  @NonNull
  public final ImageView ivUnitBack;
  @NonNull
  public final StkRecycleView rvUnit;

  public ActivityUnitCalculatorBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container container, ImageView ivUnitBack,
      StkRecycleView rvUnit) {
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.ivUnitBack = ivUnitBack;
    this.rvUnit = rvUnit;
  }
}
