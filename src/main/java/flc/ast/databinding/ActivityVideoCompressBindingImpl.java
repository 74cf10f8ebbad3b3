/*
 * Resolves the inflated layout into a 14-slot array and casts the slots into thirteen view fields
 * of ActivityVideoCompressBinding. These are four ImageViews, a SeekBar, seven TextViews and a
 * VideoView. A dirty flag, guarded by the instance lock, marks pending work. invalidateAll sets
 * the flag, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVideoCompressBindingImpl extends ActivityVideoCompressBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 until the constructor's invalidateAll sets it to 1. It returns to 0 after
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    static {
        // Thirteen ids fill slots 1 through 13. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362623, 1);
        sViewsWithIds.put(2131362624, 2);
        sViewsWithIds.put(2131364461, 3);
        sViewsWithIds.put(2131364109, 4);
        sViewsWithIds.put(2131364111, 5);
        sViewsWithIds.put(2131362559, 6);
        sViewsWithIds.put(2131362558, 7);
        sViewsWithIds.put(2131364194, 8);
        sViewsWithIds.put(2131364191, 9);
        sViewsWithIds.put(2131364195, 10);
        sViewsWithIds.put(2131364192, 11);
        sViewsWithIds.put(2131364020, 12);
        sViewsWithIds.put(2131363769, 13);
    }

    public ActivityVideoCompressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 = one root slot + thirteen mapped ids. null passes no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityVideoCompressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is set by the superclass constructor. The ImageViews come first from slots 7,
        // 6, 1 and 2, then the SeekBar from slot 13. The TextViews come from slots 12, 4, 5, 9,
        // 11, 8 and 10, and the VideoView from slot 3 is last. A wrong cast throws
        // ClassCastException.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.VideoView) bindings[3]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Saves this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Replaces -1 with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock. The rebind request then runs outside it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including right after construction, reports pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns true and retains nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so observable changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flag is reset. The SeekBar, text and video views are not written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
