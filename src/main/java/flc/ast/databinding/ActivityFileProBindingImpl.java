/*
 * Keeps typed references to a layout whose root is a StkRelativeLayout, binding no data into its
 * views. The public constructor fills nine slots from the view tree through the id table, and the
 * private constructor casts slots 1 to 8 for the parent and marks the binding dirty. invalidateAll
 * sets the single flag to 1 and requests a rebind, and executeBindings resets it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityFileProBindingImpl extends ActivityFileProBinding {

    /**
     * Eight ids take slots 1 through 8; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362514, 1);
        sViewsWithIds.put(2131364119, 2);
        sViewsWithIds.put(2131364118, 3);
        sViewsWithIds.put(2131362581, 4);
        sViewsWithIds.put(2131363430, 5);
        sViewsWithIds.put(2131363725, 6);
        sViewsWithIds.put(2131364128, 7);
        sViewsWithIds.put(2131364151, 8);
    }

    /**
     * Starts as -1 (all bits set) and becomes 1 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public ActivityFileProBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight ids whose largest index is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityFileProBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is the StkRecycleView and slots 2, 3, 7 and 8 are TextViews. Slot 0 must be a
        // StkRelativeLayout, or the cast after this call fails.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[4], (StkLinearLayout) bindings[5], (StkRecycleView) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[8]);
        ((StkRelativeLayout) bindings[0]).setTag(null);
        // Puts this binding in the root view's tag.
        setRootTag(root);
        // Sets the flag to 1 so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Every access to the flag shares this lock.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the flag, and true again after invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so changes to observed fields never rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the pending state is reset; the views are unchanged.
            this.mDirtyFlags = 0;
        }
    }
}
