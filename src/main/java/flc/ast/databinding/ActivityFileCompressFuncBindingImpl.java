/*
 * Keeps typed references to a layout's views, including a SeekBar and several text views, without
 * binding data into them. The public constructor fills nine slots from the view tree by id, and
 * the private constructor casts them into the parent and marks the binding dirty. The dirty flag
 * is set to 1 by invalidateAll and cleared to 0 by executeBindings, and hasPendingBindings reports
 * it.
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

public class ActivityFileCompressFuncBindingImpl extends ActivityFileCompressFuncBinding {

    /**
     * Eight ids mapped to slots 1 through 8; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362511, 1);
        sViewsWithIds.put(2131362528, 2);
        sViewsWithIds.put(2131364101, 3);
        sViewsWithIds.put(2131364181, 4);
        sViewsWithIds.put(2131363772, 5);
        sViewsWithIds.put(2131363440, 6);
        sViewsWithIds.put(2131362519, 7);
        sViewsWithIds.put(2131362492, 8);
    }

    /**
     * Starts at -1 and is set to 1 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityFileCompressFuncBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight indices, the highest being 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityFileCompressFuncBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 becomes the StkTextView passed first, and slot 5 the SeekBar. A type mismatch at
        // any of these slots throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0, (StkTextView) bindings[8], (ImageView) bindings[1], (TextView) bindings[7], (ImageView) bindings[2], (LinearLayout) bindings[6], (SeekBar) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Makes the root view's tag point to this binding.
        setRootTag(root);
        // First rebind request; the flag is 1 until it runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flag is only written while holding this object's monitor.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero after invalidateAll, zero after executeBindings.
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
        // Field changes are never acted on; the result is always false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The only effect is resetting the flag to 0.
            this.mDirtyFlags = 0;
        }
    }
}
