/*
 * Fills the four view fields of ActivityTaxKind2RetBinding by mapping the inflated layout into a
 * six-slot array and casting the slots. A dirty flag, guarded by the instance lock, marks a
 * pending rebind. invalidateAll sets the flag and requests a pass, and executeBindings only clears
 * it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTaxKind2RetBindingImpl extends ActivityTaxKind2RetBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, and invalidateAll in the constructor replaces it with 1. Any nonzero value
     * counts as pending.
     */
    public long mDirtyFlags = -1L;
    static {
        // Five ids take slots 1 to 5, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362614, 1);
        sViewsWithIds.put(2131364174, 2);
        sViewsWithIds.put(2131364175, 3);
        sViewsWithIds.put(2131363687, 4);
        sViewsWithIds.put(2131364176, 5);
    }

    public ActivityTaxKind2RetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 = one root slot + five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * Slots 1, 2, 3 and 5 are passed as icon, titleText, contentText and extraText, in that order.
     * Each cast must match the view found at that slot.
     */
    private ActivityTaxKind2RetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so the lock is not held while the rebind is
        // requested.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true until executeBindings sets the flag back to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns true and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change is acted on, so this never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flag only. No view is written during the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
