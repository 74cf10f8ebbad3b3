/*
 * Finds the views of one inflated layout once and passes them, cast to their types, to
 * ActivityAppTransferBinding. The public constructor maps the tree into a 10-slot array, hands the
 * slots up in the order the superclass constructor expects, tags the root and marks everything
 * dirty. There are no variables or observed fields, so a rebind only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityAppTransferBindingImpl extends ActivityAppTransferBinding  {

    /**
     * View id to array slot; the 9 entries fill slots 1 to 9, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362451, 1);
        sViewsWithIds.put(2131364135, 2);
        sViewsWithIds.put(2131362141, 3);
        sViewsWithIds.put(2131363718, 4);
        sViewsWithIds.put(2131362452, 5);
        sViewsWithIds.put(2131363380, 6);
        sViewsWithIds.put(2131363434, 7);
        sViewsWithIds.put(2131362601, 8);
        sViewsWithIds.put(2131364152, 9);
    }

    public ActivityAppTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the root slot plus 9 mapped ids; for example, the view with id 2131364152 is
        // put in bindings[9] and reaches the superclass as its StkTextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityAppTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here root comes first and bindingComponent is sixth, matching this superclass's
        // parameter order. The three ImageViews share a type, so swapping two of them still
        // compiles but wires the wrong views.
        super(root
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (TextView) bindings[2]
            , bindingComponent
            , (StkTextView) bindings[9]
            , (StkEvent1Container) bindings[3]
            , (StkLinearLayout) bindings[7]
            , (StkRecycleView) bindings[4]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Clears the root's tag and stores this binding on the root so it can be recovered from
        // the view.
        setRootTag(root);
        // Called last so the first rebind happens only after every view reference is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough; hasPendingBindings treats any nonzero value as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set without keeping any value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Leaves the flags at zero; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
