/*
 * Keeps one dirty word for this item binding: invalidateAll sets it to 1 before requesting a
 * rebind, and executeBindings resets it to 0. hasPendingBindings reads it under the same lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemContactsBindingImpl extends ItemContactsBinding {

    // layout view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364023, 1);
        sViewsWithIds.put(2131364022, 2);
        sViewsWithIds.put(2131364024, 3);
        sViewsWithIds.put(2131364025, 4);
        sViewsWithIds.put(2131362493, 5);
    }

    /**
     * Stays 0 until invalidateAll runs; a second invalidateAll before executeBindings still leaves
     * it at 1, so duplicate requests collapse into one pending state.
     */
    public long mDirtyFlags;

    public ItemContactsBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never asks for a rebind on its own.
        return false;
    }

}
