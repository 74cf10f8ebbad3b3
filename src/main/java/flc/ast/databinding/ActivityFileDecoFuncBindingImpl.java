/*
 * Keeps typed references to a layout with a SeekBar and several text and image views, and binds no
 * data into them. The public constructor builds a nine-slot array from the view tree using the id
 * table, and the private constructor casts each slot for the parent and marks the binding dirty.
 * The dirty flag moves to 1 on invalidateAll and back to 0 on executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityFileDecoFuncBindingImpl extends ActivityFileDecoFuncBinding {

    /**
     * Maps eight ids to slots 1 through 8, leaving slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362513, 1);
        sViewsWithIds.put(2131362528, 2);
        sViewsWithIds.put(2131364101, 3);
        sViewsWithIds.put(2131364181, 4);
        sViewsWithIds.put(2131363772, 5);
        sViewsWithIds.put(2131363440, 6);
        sViewsWithIds.put(2131362519, 7);
        sViewsWithIds.put(2131362492, 8);
    }

    /**
     * Initial -1 is overwritten with 1 before the constructor returns.
     */
    public long mDirtyFlags = -1L;

    public ActivityFileDecoFuncBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root and the eight ids, the highest index being 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityFileDecoFuncBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is cast to SeekBar and slots 3, 4 and 7 to TextView; each cast must match the
        // layout's view type or construction fails with ClassCastException.
        super(bindingComponent, root, 0, (StkTextView) bindings[8], (ImageView) bindings[1], (TextView) bindings[7], (ImageView) bindings[2], (LinearLayout) bindings[6], (SeekBar) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Links the root view to this binding via its tag.
        setRootTag(root);
        // Flag becomes 1 and the first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // mDirtyFlags is read and written only under this monitor.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // For example, it is 1 after construction (true), then 0 after executeBindings
            // (false).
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
        // Always returns false, so no field change leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Leaves the views as they are and only clears the flag.
            this.mDirtyFlags = 0;
        }
    }
}
