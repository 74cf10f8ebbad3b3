package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The format conversion screen: a name, b full-screen, c play, d back, e start, f resolution, g format, h bitrate, i current time, j total time, k quality, l player.
 */
public abstract class ActivityVideoFormatBinding extends ViewDataBinding {
    public final EditText a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final VideoView l;

    public ActivityVideoFormatBinding(DataBindingComponent _bindingComponent, View _root,
            EditText a, ImageView b, ImageView c, ImageView d, ImageView e, TextView f, TextView
            g, TextView h, TextView i, TextView j, TextView k, VideoView l) {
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
    }
}
