package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The views of the layout, in the order the binding's constructor takes them. */
public abstract class FragmentHouseKind3Binding extends ViewDataBinding {
  @NonNull
  public final stark.common.basic.view.InputUnitView a;
  @NonNull
  public final stark.common.basic.view.InputUnitView b;
  @NonNull
  public final stark.common.basic.view.InputUnitView c;
  @NonNull
  public final stark.common.basic.view.InputUnitView d;
  @NonNull
  public final stark.common.basic.view.InputUnitView e;
  @NonNull
  public final stark.common.basic.view.InputUnitView f;
  @NonNull
  public final stark.common.basic.view.InputUnitView g;
  @NonNull
  public final stark.common.basic.view.InputUnitView h;
  @NonNull
  public final stark.common.basic.view.container.StkLinearLayout i;
  @NonNull
  public final stark.common.basic.view.container.StkLinearLayout j;
  @NonNull
  public final stark.common.basic.view.TextSwitch k;
  @NonNull
  public final stark.common.basic.view.TextSwitch l;
  @NonNull
  public final stark.common.basic.view.StkTextView m;
  @NonNull
  public final android.widget.TextView n;
  @NonNull
  public final android.widget.TextView o;

  public FragmentHouseKind3Binding(DataBindingComponent _bindingComponent, View _root,
      stark.common.basic.view.InputUnitView a,
      stark.common.basic.view.InputUnitView b,
      stark.common.basic.view.InputUnitView c,
      stark.common.basic.view.InputUnitView d,
      stark.common.basic.view.InputUnitView e,
      stark.common.basic.view.InputUnitView f,
      stark.common.basic.view.InputUnitView g,
      stark.common.basic.view.InputUnitView h,
      stark.common.basic.view.container.StkLinearLayout i,
      stark.common.basic.view.container.StkLinearLayout j,
      stark.common.basic.view.TextSwitch k,
      stark.common.basic.view.TextSwitch l,
      stark.common.basic.view.StkTextView m,
      android.widget.TextView n,
      android.widget.TextView o) {
    super((Object) _bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
  }
}
