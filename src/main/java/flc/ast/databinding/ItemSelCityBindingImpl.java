/*
 * Adds rebind tracking to this item binding with one dirty word guarded by the instance lock, set
 * by invalidateAll and cleared by executeBindings. The two text views are stored by the parent.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemSelCityBindingImpl extends ItemSelCityBinding {

    // layout view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Two keys map to indices 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364244, 1);
        sViewsWithIds.put(2131364253, 2);
    }

    public long mDirtyFlags;

    /**
     * Forwards subtitle and title in the same order the parent constructor expects.
     */
    public ItemSelCityBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView subtitle, TextView title) {
        super(bindingComponent, root, subtitle, title);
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

    /**
     * No field change requests a rebind, because the method returns false for every id.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
