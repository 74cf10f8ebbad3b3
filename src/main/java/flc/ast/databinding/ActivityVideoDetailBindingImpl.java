/*
 * Maps the inflated layout into an eight-slot array and passes seven views to
 * ActivityVideoDetailBinding: three ImageViews, a SeekBar, two TextViews and a VideoView. The root
 * in slot 0 is a StkLinearLayout. A dirty flag, guarded by the instance lock, marks a pending
 * rebind, and executeBindings only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVideoDetailBindingImpl extends ActivityVideoDetailBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1, then 1 after the constructor's invalidateAll, then 0 after a pass.
     */
    public long mDirtyFlags = -1L;
    static {
        // Seven ids take slots 1 to 7, and the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362625, 1);
        sViewsWithIds.put(2131362626, 2);
        sViewsWithIds.put(2131364461, 3);
        sViewsWithIds.put(2131362559, 4);
        sViewsWithIds.put(2131363771, 5);
        sViewsWithIds.put(2131364109, 6);
        sViewsWithIds.put(2131364111, 7);
    }

    public ActivityVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 = the root slot + seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments come from slots 4, 1, 2, 5, 6, 7 and 3, in that order. For example, the
        // VideoView in slot 3 is passed last. Each cast has to match the view at its slot.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.VideoView) bindings[3]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Makes this binding retrievable from the root view.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the instance lock, which the other two flag methods share.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending holds from construction until executeBindings sets 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, stores nothing, and always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flag and leaves every view unchanged.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
