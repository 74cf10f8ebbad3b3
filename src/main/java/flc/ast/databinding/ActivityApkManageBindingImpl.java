/*
 * Finds the views of one inflated layout once and hands them to ActivityApkManageBinding as typed
 * references. The public constructor maps the view tree into a 13-slot array, passes the views to
 * the superclass, tags the root and then calls invalidateAll. This binding has no variables or
 * observed fields, so executeBindings only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityApkManageBindingImpl extends ActivityApkManageBinding  {

    /**
     * Maps a view id to its slot in the bindings array; slot 0 is kept for the root, so the 12 ids
     * fill slots 1 to 12.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362444, 1);
        sViewsWithIds.put(2131362446, 2);
        sViewsWithIds.put(2131364135, 3);
        sViewsWithIds.put(2131362141, 4);
        sViewsWithIds.put(2131363716, 5);
        sViewsWithIds.put(2131362445, 6);
        sViewsWithIds.put(2131363376, 7);
        sViewsWithIds.put(2131363434, 8);
        sViewsWithIds.put(2131362601, 9);
        sViewsWithIds.put(2131363397, 10);
        sViewsWithIds.put(2131363435, 11);
        sViewsWithIds.put(2131362605, 12);
    }

    public ActivityApkManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is slot 0 plus the 12 mapped slots; for example, the view with id 2131362444
        // lands in bindings[1] and becomes the first ImageView passed up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityApkManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (StkEvent1Container) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (StkRecycleView) bindings[5]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // The root's own tag is cleared first, then this binding is stored on the root so it can
        // be fetched back from the view.
        setRootTag(root);
        // Runs after the views are assigned; it marks the binding dirty and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value from the field initializer with one bit; any nonzero
                // value counts as pending.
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
        // Returns true for any id and stores nothing.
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
            // Clearing the flags is the whole rebind; hasPendingBindings then returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
