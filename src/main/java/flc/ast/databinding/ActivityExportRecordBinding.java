package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The exported-APK screen: a back, b empty image, c select-all icon, d delete, e edit bar, f select all, g share, h list, i selected count.
 */
public abstract class ActivityExportRecordBinding extends ViewDataBinding {
    public final ImageView a;
    public final ImageView b;
    public final ImageView c;
    public final StkLinearLayout d;
    public final StkLinearLayout e;
    public final StkLinearLayout f;
    public final StkLinearLayout g;
    public final StkRecycleView h;
    public final TextView i;

    public ActivityExportRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView a, ImageView b, ImageView c, StkLinearLayout d, StkLinearLayout e, StkLinearLayout f, StkLinearLayout g, StkRecycleView h, TextView i) {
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
    }
}
