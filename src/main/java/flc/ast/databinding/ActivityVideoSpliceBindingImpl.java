/*
 * Resolves the inflated layout into a 13-slot array and passes nine views to
 * ActivityVideoSpliceBinding. These are a StkEvent1Container, four ImageViews, a StkRecycleView,
 * two TextViews and a VideoView. The root in slot 0 is a StkLinearLayout. A dirty flag, guarded by
 * the instance lock, marks a pending rebind. invalidateAll sets the flag and requests a pass, and
 * executeBindings only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVideoSpliceBindingImpl extends ActivityVideoSpliceBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 until the constructor's invalidateAll sets it to 1. It returns to 0 after a pass.
     */
    public long mDirtyFlags = -1L;
    static {
        // Twelve ids fill slots 1 to 12, with the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362634, 1);
        sViewsWithIds.put(2131362638, 2);
        sViewsWithIds.put(2131362141, 3);
        sViewsWithIds.put(2131364461, 4);
        sViewsWithIds.put(2131362608, 5);
        sViewsWithIds.put(2131364425, 6);
        sViewsWithIds.put(2131364109, 7);
        sViewsWithIds.put(2131364111, 8);
        sViewsWithIds.put(2131362559, 9);
        sViewsWithIds.put(2131362558, 10);
        sViewsWithIds.put(2131363744, 11);
        sViewsWithIds.put(2131362633, 12);
    }

    public ActivityVideoSpliceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 = one root slot + twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityVideoSpliceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments come from slots 3, 9, 12, 1, 2, 11, 7, 8 and 4, in the superclass order.
        // For example, the VideoView from slot 4 is passed last. Each cast must match the view at
        // its slot, or construction throws ClassCastException.
        super(bindingComponent, root
            , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.container.StkRecycleView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.VideoView) bindings[4]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Links this binding to the root view so it can be retrieved later.
        setRootTag(root);
        // Replaces -1 with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set under the lock. The rebind request follows outside it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings sets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing, and always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flag only. The video, list and text views stay as they are.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
