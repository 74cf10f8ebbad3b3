/*
 * Keeps typed references to a small layout's views with nothing bound into them. The public
 * constructor maps the view tree into six slots through the id table, and the private constructor
 * casts slots 1 to 5 for the parent and marks the binding dirty. invalidateAll sets the shared
 * flag to 1 and schedules a rebind, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityFileCompressBindingImpl extends ActivityFileCompressBinding {

    /**
     * Five ids mapped to slots 1 through 5; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362510, 1);
        sViewsWithIds.put(2131362621, 2);
        sViewsWithIds.put(2131363721, 3);
        sViewsWithIds.put(2131362491, 4);
        sViewsWithIds.put(2131362142, 5);
    }

    /**
     * -1 has all bits set; it becomes 1 in the constructor via invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityFileCompressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root and the five indices in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityFileCompressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of table order: slot 5 (StkEvent5Container) comes first and slot 3
        // (StkRecycleView) last, matching the parent's parameter order rather than the ids'.
        super(bindingComponent, root, 0, (StkEvent5Container) bindings[5], (ImageView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[2], (StkRecycleView) bindings[3]);
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view through its tag.
        setRootTag(root);
        // Puts the flag at 1 so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Guarded by the same monitor as every other flag access here.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // For example, true after construction and false after the first executeBindings.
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
        // Returns false, so no rebind ever comes from a field change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears pending state without updating any view.
            this.mDirtyFlags = 0;
        }
    }
}
