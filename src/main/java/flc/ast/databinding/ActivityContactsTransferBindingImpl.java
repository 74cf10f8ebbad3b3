/*
 * Holds typed references to a layout's views, with no variables or observed fields to bind. The
 * public constructor maps the view tree into ten slots through the id table, and the private
 * constructor casts the slots for the parent and marks the binding dirty. mDirtyFlags is the only
 * state: it is 1 after invalidateAll and 0 after executeBindings, and hasPendingBindings reports
 * which of these holds.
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
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityContactsTransferBindingImpl extends ActivityContactsTransferBinding {

    /**
     * Gives each view id a slot index; index 0 is kept for the root, so ids use 1 through 9.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362494, 1);
        sViewsWithIds.put(2131364135, 2);
        sViewsWithIds.put(2131363722, 3);
        sViewsWithIds.put(2131363730, 4);
        sViewsWithIds.put(2131362495, 5);
        sViewsWithIds.put(2131363393, 6);
        sViewsWithIds.put(2131363434, 7);
        sViewsWithIds.put(2131362601, 8);
        sViewsWithIds.put(2131364152, 9);
    }

    /**
     * Initial value -1 has all bits set; the constructor replaces it with 1 before any binding
     * runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityContactsTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids from sViewsWithIds, whose largest index is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityContactsTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 both become StkRecycleView and slot 2 becomes the TextView. A layout whose
        // view at a mapped id has another type fails here with ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[8], (StkLinearLayout) bindings[7], (StkRecycleView) bindings[3], (StkRecycleView) bindings[4], (TextView) bindings[2], (StkTextView) bindings[9]);
        ((StkLinearLayout) bindings[6]).getClass();
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Links the root view back to this binding through its tag.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Writes to the flag happen under this object's monitor, the same lock used by
        // hasPendingBindings and executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // For example, it is true right after construction, false once executeBindings sets 0,
            // and true again after invalidateAll.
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
        // Returns false for every field id, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is copied into the views; only the pending state is cleared.
            this.mDirtyFlags = 0;
        }
    }
}
