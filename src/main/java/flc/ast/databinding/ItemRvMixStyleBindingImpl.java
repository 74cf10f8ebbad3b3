/*
 * Marks and clears a pending rebind for this item: invalidateAll writes 1 and requests a rebind,
 * executeBindings writes 0, and hasPendingBindings returns whether the word is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemRvMixStyleBindingImpl extends ItemRvMixStyleBinding {

    // layout view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four keys map to indices 1 through 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362557, 1);
        sViewsWithIds.put(2131364101, 2);
        sViewsWithIds.put(2131362488, 3);
        sViewsWithIds.put(2131363952, 4);
    }

    /**
     * Every method of this class reads and writes it inside synchronized blocks, since a long
     * write is not guaranteed atomic without them.
     */
    public long mDirtyFlags;

    public ItemRvMixStyleBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
