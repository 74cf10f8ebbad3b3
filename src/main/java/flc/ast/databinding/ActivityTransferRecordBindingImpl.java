/*
 * Resolves the inflated layout into a 14-slot array and casts the slots into the twelve view
 * fields of ActivityTransferRecordBinding. These are five ImageViews, four StkLinearLayouts, a
 * StkRecycleView and two TextViews. A dirty flag, guarded by the instance lock, records whether a
 * rebind is pending. invalidateAll raises the flag, and executeBindings clears it without writing
 * to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTransferRecordBindingImpl extends ActivityTransferRecordBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 at first, then 1 once the constructor's invalidateAll runs. Any nonzero value means
     * pending.
     */
    public long mDirtyFlags = -1L;
    static {
        // Thirteen ids fill slots 1 to 13. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362619, 1);
        sViewsWithIds.put(2131364185, 2);
        sViewsWithIds.put(2131362618, 3);
        sViewsWithIds.put(2131364122, 4);
        sViewsWithIds.put(2131362687, 5);
        sViewsWithIds.put(2131363737, 6);
        sViewsWithIds.put(2131362578, 7);
        sViewsWithIds.put(2131363451, 8);
        sViewsWithIds.put(2131363434, 9);
        sViewsWithIds.put(2131362601, 10);
        sViewsWithIds.put(2131363394, 11);
        sViewsWithIds.put(2131363435, 12);
        sViewsWithIds.put(2131362605, 13);
    }

    public ActivityTransferRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 = one root slot + thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityTransferRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter list, not the slots. The ImageViews come from
        // slots 7, 10, 3, 1 and 5, the layouts from 11, 9, 12 and 8, the list from 6, and the
        // texts from 4 and 2. A cast that disagrees with the view at a slot throws
        // ClassCastException.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[11]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[9]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[12]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[8]
            , (stark.common.basic.view.container.StkRecycleView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Uses the same lock as the other flag readers and writers. The rebind request
                // follows after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending from construction until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every call is accepted, nothing is kept, and the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for all fields, so no observable change leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag. The views are left exactly as they were.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
