/*
 * Keeps the rebind state of this item in one dirty word shared by three locked methods:
 * invalidateAll raises it and asks for a rebind, executeBindings lowers it, and hasPendingBindings
 * reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemSelAudioBindingImpl extends ItemSelAudioBinding {

    // layout view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven keys map to indices 1 through 7; the put order does not matter because
        // SparseIntArray keeps its keys sorted.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363691, 1);
        sViewsWithIds.put(2131362585, 2);
        sViewsWithIds.put(2131364129, 3);
        sViewsWithIds.put(2131362586, 4);
        sViewsWithIds.put(2131364130, 5);
        sViewsWithIds.put(2131364131, 6);
        sViewsWithIds.put(2131362584, 7);
    }

    public long mDirtyFlags;

    public ItemSelAudioBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Clearing the word is the whole pass: no view is written, and the next hasPendingBindings
     * returns false.
     */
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
        return false;
    }

}
