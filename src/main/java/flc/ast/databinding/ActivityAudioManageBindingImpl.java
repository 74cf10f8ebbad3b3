/*
 * Finds the views of one inflated layout once and passes them, cast to their types, to
 * ActivityAudioManageBinding, including a StkRecycleView and four StkLinearLayouts. The public
 * constructor maps the tree into a 12-slot array, hands the slots up in superclass order, tags the
 * root and marks the binding dirty. There are no variables or observed fields, so executeBindings
 * only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityAudioManageBindingImpl extends ActivityAudioManageBinding  {

    /**
     * Eleven view ids fill slots 1 to 11; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362457, 1);
        sViewsWithIds.put(2131364135, 2);
        sViewsWithIds.put(2131362141, 3);
        sViewsWithIds.put(2131363719, 4);
        sViewsWithIds.put(2131362458, 5);
        sViewsWithIds.put(2131363385, 6);
        sViewsWithIds.put(2131363434, 7);
        sViewsWithIds.put(2131362601, 8);
        sViewsWithIds.put(2131363394, 9);
        sViewsWithIds.put(2131363435, 10);
        sViewsWithIds.put(2131362605, 11);
    }

    public ActivityAudioManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the root plus 11 ids; for example, the view with id 2131363719 goes to
        // bindings[4] and is passed as the StkRecycleView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityAudioManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four StkLinearLayouts are passed from slots 6, 9, 7 and 10 in that order, and three
        // ImageViews also share a type. Reordering same-typed slots compiles but binds the wrong
        // views.
        super(bindingComponent, root
            , (StkEvent1Container) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (StkLinearLayout) bindings[6]
            , (StkLinearLayout) bindings[9]
            , (StkLinearLayout) bindings[7]
            , (StkLinearLayout) bindings[10]
            , (StkRecycleView) bindings[4]
            , (TextView) bindings[2]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Clears the root's tag and then stores this binding there so it can be found from the
        // view.
        setRootTag(root);
        // Called after all fields are assigned; it sets the dirty flag and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags with one bit, which still reads as pending.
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
        // Returns true for any id and records nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind only clears the flags; hasPendingBindings stays false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
