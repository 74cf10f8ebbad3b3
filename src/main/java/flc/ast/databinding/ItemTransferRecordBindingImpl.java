/*
 * Records whether this item awaits a rebind in one dirty word: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings resets it to 0, and hasPendingBindings checks for nonzero,
 * all under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemTransferRecordBindingImpl extends ItemTransferRecordBinding {

    // layout view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four keys map to indices 1 through 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364186, 1);
        sViewsWithIds.put(2131363741, 2);
        sViewsWithIds.put(2131363740, 3);
        sViewsWithIds.put(2131363742, 4);
    }

    /**
     * Starts at 0, so a fresh binding reports no pending work until invalidateAll runs.
     */
    public long mDirtyFlags;

    public ItemTransferRecordBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
        // Always false, so field changes never schedule a rebind here.
        return false;
    }

}
