/*
 * Maps the inflated layout into a five-slot array and passes three views to
 * ActivityUnitCalculatorBinding: container, ivBack and rvTab. The root in slot 0 is a
 * StkLinearLayout. A dirty flag, guarded by the instance lock, marks a pending rebind.
 * invalidateAll sets the flag and requests a pass, and executeBindings only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUnitCalculatorBindingImpl extends ActivityUnitCalculatorBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, becomes 1 in the constructor, and becomes 0 after a binding pass.
     */
    public long mDirtyFlags = -1L;
    static {
        // Four ids take slots 1 to 4, with the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362620, 1);
        sViewsWithIds.put(2131362141, 2);
        sViewsWithIds.put(2131363739, 3);
        sViewsWithIds.put(2131362226, 4);
    }

    public ActivityUnitCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots = the root + four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityUnitCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // container comes from slot 2, ivBack from slot 1 and rvTab from slot 3. Each cast must
        // match the view found at that slot.
        super(bindingComponent, root
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkRecycleView) bindings[3]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Links this binding to the root view for later lookup.
        setRootTag(root);
        // Sets the flag to 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Guarded by the instance lock, which hasPendingBindings and executeBindings also
                // take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while the flag is nonzero, which includes the state right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable, stores none, and always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change is handled, so the result is always false.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The whole pass is resetting the flag. No view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
