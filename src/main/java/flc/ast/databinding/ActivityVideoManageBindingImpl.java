/*
 * Maps the inflated layout into a 12-slot array and passes ten views to
 * ActivityVideoManageBinding. These are a StkEvent1Container, three ImageViews, four
 * StkLinearLayouts, a StkRecycleView and a TextView. The root in slot 0 is a StkLinearLayout. A
 * dirty flag, guarded by the instance lock, tracks pending rebinds. invalidateAll sets the flag,
 * and executeBindings only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVideoManageBindingImpl extends ActivityVideoManageBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, becomes 1 in the constructor, and becomes 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;
    static {
        // Eleven ids take slots 1 to 11, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362629, 1);
        sViewsWithIds.put(2131364135, 2);
        sViewsWithIds.put(2131362141, 3);
        sViewsWithIds.put(2131363743, 4);
        sViewsWithIds.put(2131362630, 5);
        sViewsWithIds.put(2131363455, 6);
        sViewsWithIds.put(2131363434, 7);
        sViewsWithIds.put(2131362601, 8);
        sViewsWithIds.put(2131363394, 9);
        sViewsWithIds.put(2131363435, 10);
        sViewsWithIds.put(2131362605, 11);
    }

    public ActivityVideoManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 = the root + eleven mapped ids. null passes no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityVideoManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order applies, not the slot order. The StkEvent1Container from slot 3
        // comes first. The ImageViews come from slots 8, 1 and 5, the layouts from 9, 7, 10 and 6,
        // the list from 4, and the TextView from 2. A cast that does not fit a slot's view throws
        // ClassCastException.
        super(bindingComponent, root
            , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[9]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[7]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[10]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[6]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Saves this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Uses the same instance lock as the flag reads and the reset.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending whenever the flag is not 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns true and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable changes are ignored, and the result is false.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag. No view is modified.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
