/*
 * Holds final references to the transfer picker layout; the views are set once in the constructor
 * and never reassigned.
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
 * The picture picker of the transfer: back, the empty image, the select-all icon and row, the
 * count, the send button and the picture grid.
 */
public abstract class ActivityPicTransferBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView emptyView;
    public final ImageView ivSelectIcon;
    public final TextView tvSelectCount;
    public final StkTextView tvSend;
    /**
     * ivSelectAll is an StkLinearLayout, not an ImageView, despite its prefix.
     */
    public final StkLinearLayout ivSelectAll;
    public final StkRecycleView rvPicture;

    /**
     * The parameter order differs from ViewDataBinding's: root comes first and the
     * DataBindingComponent fifth, after tvSelectCount. A caller must follow this signature, not
     * the usual component-then-root order; super still receives them in its own order, with 0
     * local fields.
     */
    public ActivityPicTransferBinding(View _root, ImageView ivBack, ImageView emptyView, ImageView ivSelectIcon,
            TextView tvSelectCount, DataBindingComponent _bindingComponent, StkTextView tvSend,
            StkLinearLayout ivSelectAll, StkRecycleView rvPicture) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.emptyView = emptyView;
        this.ivSelectIcon = ivSelectIcon;
        this.tvSelectCount = tvSelectCount;
        this.tvSend = tvSend;
        this.ivSelectAll = ivSelectAll;
        this.rvPicture = rvPicture;
    }
}
