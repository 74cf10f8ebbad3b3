/*
 * Keeps the contact picker's views as final fields set once in the constructor. Two RecyclerViews
 * sit side by side, one listing contacts and one listing index letters, while the count,
 * select-all and send views reflect what is chosen.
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
 * The contact picker of the transfer: back, the empty image, the select-all icon and row, the
 * contact list with its letter index, the count and the send button.
 */
public abstract class ActivityContactsTransferBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView tvNoData;
    public final ImageView ivSelectAll;
    public final StkLinearLayout llSelectAll;
    public final StkRecycleView rvContacts;
    /**
     * A separate list of index letters beside rvContacts; scrolling one moves the other only if
     * screen code links them.
     */
    public final StkRecycleView rvLetter;
    public final TextView tvSelCount;
    public final StkTextView tvSend;

    /**
     * After the binding component, the root and the field count, the views follow their
     * declaration order.
     */
    public ActivityContactsTransferBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, ImageView tvNoData, ImageView ivSelectAll, StkLinearLayout llSelectAll,
            StkRecycleView rvContacts, StkRecycleView rvLetter, TextView tvSelCount, StkTextView tvSend) {
        // Forwards the caller's observed-variable count unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvNoData = tvNoData;
        this.ivSelectAll = ivSelectAll;
        this.llSelectAll = llSelectAll;
        this.rvContacts = rvContacts;
        this.rvLetter = rvLetter;
        this.tvSelCount = tvSelCount;
        this.tvSend = tvSend;
    }
}
