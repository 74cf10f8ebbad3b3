/*
 * Builds ActivityLookFileBinding from a root view. Four ids are looked up into a 5-slot array,
 * each slot is cast to its type and passed to the base class, and the first rebind is queued. With
 * no variables, rebinds only reset mDirtyFlags.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("ALL")
public class ActivityLookFileBindingImpl extends ActivityLookFileBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    // Maps view ids to their binding indexes
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 4 hold ImageViews, slot 2 the TextView and slot 3 the StkRecycleView; the
        // casts in the private constructor depend on this mapping.
        sViewsWithIds.put(2131362536, 1);
        sViewsWithIds.put(2131364084, 2);
        sViewsWithIds.put(2131363731, 3);
        sViewsWithIds.put(2131362537, 4);
    }

    public ActivityLookFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityLookFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is first, second, recycle, title, so slots go in as 1, 4, 3, 2 rather
        // than in slot order.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag means a rebind is still owed; only executeBindings sets it back to 0.
     */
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
     * Nothing is stored, and true is returned for every id.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
