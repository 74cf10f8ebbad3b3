/*
 * Completes the item binding with a dirty word that invalidateAll sets and executeBindings clears,
 * both under the instance lock. The four views arrive through the constructor and are stored by
 * the parent.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemDeductionBindingImpl extends ItemDeductionBinding {

    // layout view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four keys map to indices 1 through 4, one per entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362497, 1);
        sViewsWithIds.put(2131364029, 2);
        sViewsWithIds.put(2131364030, 3);
        sViewsWithIds.put(2131364455, 4);
    }

    public long mDirtyFlags;

    /**
     * The last view argument is forwarded as the parent's divider field.
     */
    public ItemDeductionBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView image, TextView primaryText, TextView secondaryText, View secondLineDivider) {
        super(bindingComponent, root, image, primaryText, secondaryText, secondLineDivider);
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
        // Set to 1 before requestRebind, so a hasPendingBindings call made in between already
        // reports true.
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
