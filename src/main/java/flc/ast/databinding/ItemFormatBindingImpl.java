/*
 * Tracks this item's rebind state in one dirty word: invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it, each under this object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class ItemFormatBindingImpl extends ItemFormatBinding {

    // layout view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // A single key maps to index 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364064, 1);
    }

    public long mDirtyFlags;

    public ItemFormatBindingImpl(DataBindingComponent bindingComponent, View root,
            StkLinearLayout container) {
        super(bindingComponent, root, container);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Runs outside the lock, after the flag write is visible to any thread that next
        // synchronizes on this binding.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports success for any id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
