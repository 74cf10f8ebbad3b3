/*
 * Keeps typed references to the views of a layout that has no bound variables or observed fields.
 * The public constructor collects the view tree into twelve slots keyed by the id table, and the
 * private constructor hands the casts to the parent and sets the dirty flag. A rebind is requested
 * once at construction and afterwards only through invalidateAll; executeBindings just resets the
 * flag to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityDocManagerBindingImpl extends ActivityDocManagerBinding {

    /**
     * Id-to-slot table for eleven views; slot 0 is the root, so the indices run from 1 to 11.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362505, 1);
        sViewsWithIds.put(2131364135, 2);
        sViewsWithIds.put(2131362141, 3);
        sViewsWithIds.put(2131363727, 4);
        sViewsWithIds.put(2131362506, 5);
        sViewsWithIds.put(2131363395, 6);
        sViewsWithIds.put(2131363434, 7);
        sViewsWithIds.put(2131362601, 8);
        sViewsWithIds.put(2131363394, 9);
        sViewsWithIds.put(2131363435, 10);
        sViewsWithIds.put(2131362605, 11);
    }

    /**
     * Begins as -1 (all bits set) and becomes 1 during construction; nonzero means bindings are
     * pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityDocManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is one more than the largest index, 11, so every mapped id has a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityDocManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the StkEvent1Container and slot 4 the StkRecycleView; the casts follow the
        // table's indices, so reordering ids in the table without changing these indices would
        // hand views to the wrong parameters.
        super(bindingComponent, root, 0, (StkEvent1Container) bindings[3], (ImageView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[8], (StkLinearLayout) bindings[9], (StkLinearLayout) bindings[6], (StkLinearLayout) bindings[7], (StkLinearLayout) bindings[10], (StkRecycleView) bindings[4], (TextView) bindings[2]);
        ((ImageView) bindings[11]).getClass();
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view's tag.
        setRootTag(root);
        // Flag goes to 1 and a rebind is scheduled for the first frame.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Synchronizing on this keeps the flag consistent with hasPendingBindings and
        // executeBindings, which take the same lock.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads 1 after invalidateAll and 0 after executeBindings, so the answer flips with
            // those two calls.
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
        // Returns false, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the pending flag; no view is touched.
            this.mDirtyFlags = 0;
        }
    }
}
