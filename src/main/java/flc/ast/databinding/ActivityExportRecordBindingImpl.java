/*
 * Keeps typed references to a layout's views and binds no data into them. The public constructor
 * fills eleven slots from the view tree using the id table, and the private constructor casts them
 * into the parent's fields and marks everything dirty. After that, invalidateAll and
 * executeBindings move the single flag between 1 and 0, and hasPendingBindings reads it.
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

public class ActivityExportRecordBindingImpl extends ActivityExportRecordBinding {

    /**
     * Assigns each of the ten view ids a slot from 1 to 10; slot 0 is reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362507, 1);
        sViewsWithIds.put(2131364135, 2);
        sViewsWithIds.put(2131363716, 3);
        sViewsWithIds.put(2131362508, 4);
        sViewsWithIds.put(2131363398, 5);
        sViewsWithIds.put(2131363434, 6);
        sViewsWithIds.put(2131362601, 7);
        sViewsWithIds.put(2131363394, 8);
        sViewsWithIds.put(2131363435, 9);
        sViewsWithIds.put(2131362605, 10);
    }

    /**
     * The -1 start value is replaced by 1 in the constructor, so it is never seen by a caller
     * after construction.
     */
    public long mDirtyFlags = -1L;

    public ActivityExportRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: root plus ten ids, the largest index being 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityExportRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to StkRecycleView and slot 2 to TextView. If a mapped view has a
        // different type in the layout, the cast throws ClassCastException during construction.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[7], (StkLinearLayout) bindings[8], (StkLinearLayout) bindings[5], (StkLinearLayout) bindings[6], (StkLinearLayout) bindings[9], (StkRecycleView) bindings[3], (TextView) bindings[2]);
        ((ImageView) bindings[10]).getClass();
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Sets the root's tag to this binding so the binding can be recovered from the view.
        setRootTag(root);
        // Schedules the first executeBindings with the flag at 1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // All access to mDirtyFlags uses this lock.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has run at least once after the latest invalidateAll.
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
        // Always false: no observed field can request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Does no view work; the flag going to 0 is its only result.
            this.mDirtyFlags = 0;
        }
    }
}
