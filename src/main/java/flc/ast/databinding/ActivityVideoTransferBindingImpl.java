/*
 * Collects the views of an StkLinearLayout-rooted layout into typed references by one mapBindings
 * pass over the tree, keyed by sViewsWithIds, and passes them to the parent constructor.
 * invalidateAll sets mDirtyFlags to 1 and requests a rebind, executeBindings only clears it, and
 * no variables are bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityVideoTransferBindingImpl extends ActivityVideoTransferBinding  {

    /**
     * Eight view ids mapped to slots 1 to 8; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362641, 1);
        sViewsWithIds.put(2131364135, 2);
        sViewsWithIds.put(2131363743, 3);
        sViewsWithIds.put(2131362642, 4);
        sViewsWithIds.put(2131363461, 5);
        sViewsWithIds.put(2131363434, 6);
        sViewsWithIds.put(2131362601, 7);
        sViewsWithIds.put(2131364152, 8);
    }

    public ActivityVideoTransferBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityVideoTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the binding component after the root and four views rather than first,
        // so the arguments follow that order, not slot order.
        super(root
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , bindingComponent
            , (StkTextView) bindings[8]
            , (StkLinearLayout) bindings[6]
            , (StkRecycleView) bindings[3]            );
        // only type-checked; the binding keeps no field for it
        StkLinearLayout layout = (StkLinearLayout) bindings[5];
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll sets it to 1 before use.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
