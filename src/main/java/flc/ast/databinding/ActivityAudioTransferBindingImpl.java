/*
 * Holds typed references to a layout's views and has no data variables or observed fields to push
 * into them. The public constructor turns the view tree into a ten-slot array using the id table,
 * and the private constructor passes the typed views to the parent and marks the binding dirty.
 * The dirty flag is the only shared state: invalidateAll sets it to 1 and schedules a rebind, and
 * executeBindings clears it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityAudioTransferBindingImpl extends ActivityAudioTransferBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so the nine
     * ids fill slots 1 through 9.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362463, 1);
        sViewsWithIds.put(2131364135, 2);
        sViewsWithIds.put(2131362141, 3);
        sViewsWithIds.put(2131363719, 4);
        sViewsWithIds.put(2131362464, 5);
        sViewsWithIds.put(2131363389, 6);
        sViewsWithIds.put(2131363434, 7);
        sViewsWithIds.put(2131362601, 8);
        sViewsWithIds.put(2131364152, 9);
    }

    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces that with 1. Any
     * nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityAudioTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the root at index 0 plus the nine indices in sViewsWithIds; it must
        // exceed the largest index stored there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityAudioTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the table and the view's real type. For example, slot 9 is cast to
        // StkTextView, so a layout change to that view's type throws ClassCastException here.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[8], (TextView) bindings[2], (StkTextView) bindings[9], (StkEvent1Container) bindings[3], (StkLinearLayout) bindings[7], (StkRecycleView) bindings[4]);
        ((StkLinearLayout) bindings[6]).getClass();
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag so it can be looked up from the view later.
        setRootTag(root);
        // Makes the first frame run executeBindings once, moving the flag from 1 to 0.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The same monitor guards every read and write of mDirtyFlags in this class.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings first runs, then false until
            // invalidateAll is called again.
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
        // Always false, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is updated; clearing the flag is the whole effect.
            this.mDirtyFlags = 0;
        }
    }
}
