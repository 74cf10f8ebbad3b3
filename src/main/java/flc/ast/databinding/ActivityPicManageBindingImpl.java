/*
 * Connects the views of one layout to ActivityPicManageBinding. Eleven ids are looked up into a
 * 12-slot array. Then an StkEvent1Container, four ImageViews, four StkLinearLayouts, an
 * StkRecycleView and a TextView are cast and handed to the base class. The class keeps no
 * variables; mDirtyFlags alone records whether a rebind is pending.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("ALL")
public class ActivityPicManageBindingImpl extends ActivityPicManageBinding {

    /**
     * Slot types follow from the casts: 1, 5, 8 and 11 are ImageViews; 6, 7, 9 and 10 are
     * StkLinearLayouts; 3 is the StkEvent1Container; 4 is the StkRecycleView; and 2 is the
     * TextView.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    // Maps view ids to their binding indexes
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362547, 1);
        sViewsWithIds.put(2131364135, 2);
        sViewsWithIds.put(2131362141, 3);
        sViewsWithIds.put(2131363732, 4);
        sViewsWithIds.put(2131362548, 5);
        sViewsWithIds.put(2131363418, 6);
        sViewsWithIds.put(2131363434, 7);
        sViewsWithIds.put(2131362601, 8);
        sViewsWithIds.put(2131363394, 9);
        sViewsWithIds.put(2131363435, 10);
        sViewsWithIds.put(2131362605, 11);
    }

    public ActivityPicManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityPicManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four StkLinearLayouts go in as slots 9, 6, 7, 10, following the base parameters;
        // swapping two of the same type would not be caught by a cast.
        super(bindingComponent, root
            , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[9]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[6]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[7]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[10]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1, replacing the initializer's value, and queues the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any variableId is reported as set and then ignored.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The pass writes no view; it only marks the binding clean.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
