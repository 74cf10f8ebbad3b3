/*
 * Adds pending-rebind tracking to this binding: a dirty word guarded by the instance lock is
 * raised by invalidateAll, lowered by executeBindings and read by hasPendingBindings. The icon and
 * label are kept by the parent.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemUnitTabBindingImpl extends ItemUnitTabBinding {

    // layout view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Two keys map to indices 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364182, 1);
        sViewsWithIds.put(2131362582, 2);
    }

    public long mDirtyFlags;

    public ItemUnitTabBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView icon, TextView label) {
        super(bindingComponent, root, icon, label);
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
        // Any number of calls before executeBindings leave the word at 1, so repeated invalidation
        // records one pending state.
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
