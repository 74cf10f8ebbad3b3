/*
 * Holds the pending-rebind state for this item in one dirty word: invalidateAll marks it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero. All three methods touch the word under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemAppBindingImpl extends ItemAppBinding {

    // layout view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five keys map to indices 1 through 5, filled once when the class loads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362449, 1);
        sViewsWithIds.put(2131363989, 2);
        sViewsWithIds.put(2131363988, 3);
        sViewsWithIds.put(2131362450, 4);
        sViewsWithIds.put(2131362448, 5);
    }

    public long mDirtyFlags;

    public ItemAppBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
        // Returns true for every id and keeps no reference to the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
