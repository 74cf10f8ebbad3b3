/*
 * Holds final references to the layout for choosing pictures to cast, each set once in the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Choose pictures to cast: the picture grid, its empty view, select-all, the chosen count and the
 * cast button.
 */
public abstract class ActivityProSelPicBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivNoData;
    /**
     * ivSelectAll is the ImageView, while ivSelect is the StkLinearLayout container; the names do
     * not show which is which.
     */
    public final ImageView ivSelectAll;
    public final TextView tvSelNum;
    public final StkTextView tvProjection;
    public final StkLinearLayout ivSelect;
    public final StkRecycleView rvPicture;

    /**
     * As in ActivityPicTransferBinding, root comes first and the DataBindingComponent fifth, and
     * callers must follow this order. super still gets the component, the root and 0 local fields.
     */
    public ActivityProSelPicBinding(View _root, ImageView ivBack, ImageView ivNoData, ImageView ivSelectAll,
            TextView tvSelNum, DataBindingComponent _bindingComponent, StkTextView tvProjection,
            StkLinearLayout ivSelect, StkRecycleView rvPicture) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivNoData = ivNoData;
        this.ivSelectAll = ivSelectAll;
        this.tvSelNum = tvSelNum;
        this.tvProjection = tvProjection;
        this.ivSelect = ivSelect;
        this.rvPicture = rvPicture;
    }
}
