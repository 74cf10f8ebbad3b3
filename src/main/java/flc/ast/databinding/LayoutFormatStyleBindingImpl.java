/*
 * Tracks a pending rebind for this layout in one dirty word: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it, each under the instance
 * lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class LayoutFormatStyleBindingImpl extends LayoutFormatStyleBinding {

    // layout view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four keys map to indices 1 through 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364093, 1);
        sViewsWithIds.put(2131364198, 2);
        sViewsWithIds.put(2131363985, 3);
        sViewsWithIds.put(2131364060, 4);
    }

    public long mDirtyFlags;

    public LayoutFormatStyleBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
        // Issued after the lock is released, so the rebind request does not run while holding this
        // binding's monitor.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every id and keeps no value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
