/*
 * Adds pending-rebind tracking to this container binding through one dirty word, which only
 * invalidateAll raises and only executeBindings lowers. Each access is made under the instance
 * lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class ItemFormatFblBindingImpl extends ItemFormatFblBinding {

    // layout view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Two keys map to indices 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364063, 1);
        sViewsWithIds.put(2131364062, 2);
    }

    public long mDirtyFlags;

    public ItemFormatFblBindingImpl(DataBindingComponent bindingComponent, View root,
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
        // The lock makes this read see the latest write from invalidateAll or executeBindings on
        // another thread.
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
        // Returns false whatever the field id, so no field change triggers a rebind.
        return false;
    }

}
