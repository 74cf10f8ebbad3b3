/*
 * Tracks a pending rebind for this item through a dirty word that invalidateAll sets,
 * executeBindings clears and hasPendingBindings tests, each while holding the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemSelDocBindingImpl extends ItemSelDocBinding {

    // layout view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five keys map to indices 1 through 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362590, 1);
        sViewsWithIds.put(2131364133, 2);
        sViewsWithIds.put(2131364132, 3);
        sViewsWithIds.put(2131362591, 4);
        sViewsWithIds.put(2131362589, 5);
    }

    public long mDirtyFlags;

    /**
     * The local field count comes from the caller and is forwarded as is.
     */
    public ItemSelDocBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Reading under the lock pairs with the locked writes in invalidateAll and executeBindings.
     */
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
        // Returns true for any id; the value is not kept.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
