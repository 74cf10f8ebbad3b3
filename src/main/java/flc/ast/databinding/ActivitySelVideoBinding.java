/*
 * Gives the video picker screen typed, public final handles on its views.
 * ActivitySelVideoBindingImpl finds them by id and passes them to the constructor, which only
 * stores them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * The video picker: back, selected count, video grid, empty view and next.
 */
public abstract class ActivitySelVideoBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView tvSelectCount;
    public final ImageView ivSelectIcon;
    public final StkRecycleView rvVideoList;
    public final LinearLayout llEmpty;
    public final TextView tvNext;

    /**
     * This order must match the casts in ActivitySelVideoBindingImpl, where bindings[1] to
     * bindings[6] go in as ivBack through tvNext. The 0 passed on means no observable fields are
     * watched.
     */
    public ActivitySelVideoBinding(DataBindingComponent _bindingComponent, View _root, ImageView
            ivBack, TextView tvSelectCount, ImageView ivSelectIcon, StkRecycleView rvVideoList,
            LinearLayout llEmpty, TextView tvNext) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.tvSelectCount = tvSelectCount;
        this.ivSelectIcon = ivSelectIcon;
        this.rvVideoList = rvVideoList;
        this.llEmpty = llEmpty;
        this.tvNext = tvNext;
    }
}
