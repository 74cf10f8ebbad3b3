package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The documents screen: a the ad container, b back, c empty image, d select-all icon, e delete, f edit bar, g select all, h share, i list, j selected count.
 */
public abstract class ActivityDocManagerBinding extends ViewDataBinding {
    public final StkEvent1Container a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final StkLinearLayout e;
    public final StkLinearLayout f;
    public final StkLinearLayout g;
    public final StkLinearLayout h;
    public final StkRecycleView i;
    public final TextView j;

    public ActivityDocManagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, StkEvent1Container a, ImageView b, ImageView c, ImageView d, StkLinearLayout e, StkLinearLayout f, StkLinearLayout g, StkLinearLayout h, StkRecycleView i, TextView j) {
        super((Object) _bindingComponent, _root, _localFieldCount);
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
    }
}
