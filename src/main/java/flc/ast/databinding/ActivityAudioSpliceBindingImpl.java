/*
 * Finds the views of one inflated layout once and passes them, cast to their types, to
 * ActivityAudioSpliceBinding, including a MyListView, a LinearLayout and a StkAudioTrackView. The
 * public constructor maps the tree into a 9-slot array, hands the slots up in superclass order,
 * tags the root and marks the binding dirty. No variables or fields are bound, so executeBindings
 * only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.MyListView;
import flc.ast.view.StkAudioTrackView;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityAudioSpliceBindingImpl extends ActivityAudioSpliceBinding  {

    /**
     * Eight view ids fill slots 1 to 8; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362461, 1);
        sViewsWithIds.put(2131362462, 2);
        sViewsWithIds.put(2131363489, 3);
        sViewsWithIds.put(2131363375, 4);
        sViewsWithIds.put(2131364110, 5);
        sViewsWithIds.put(2131364112, 6);
        sViewsWithIds.put(2131362557, 7);
        sViewsWithIds.put(2131363952, 8);
    }

    public ActivityAudioSpliceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the root plus 8 ids; for example, the id put at 3 becomes bindings[3], cast to
        // MyListView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityAudioSpliceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three ImageViews (slots 1, 2 and 7) and two TextViews (slots 5 and 6) share types,
        // so their order must follow the superclass constructor or the wrong views are wired.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[4]
            , (MyListView) bindings[3]
            , (StkAudioTrackView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // The root's tag is cleared and then set to this binding, so the binding can be looked up
        // from the root.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind after all views are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones initial value to one bit, which still counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the rebind, since there is nothing to copy into the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
