/*
 * Fills ActivityProPictureBinding's four view fields from a five-slot array built by mapBindings,
 * then marks itself for one rebind. Slot 0 is the root. Rebind state is kept in mDirtyFlags under
 * the lock on this: invalidateAll sets it to 1, hasPendingBindings reports any nonzero value, and
 * executeBindings resets it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityProPictureBindingImpl extends ActivityProPictureBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Four ids go to slots 1 to 4, so the array below needs 5 entries.
        viewIdMap.put(2131362567, 1);
        viewIdMap.put(2131362568, 2);
        viewIdMap.put(2131362571, 3);
        viewIdMap.put(2131363735, 4);
    }

    public ActivityProPictureBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private ActivityProPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 go straight to firstImage, secondImage, roundImage and recycleView, in the
        // parent's parameter order.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RoundImageView) bindings[3]
            , (StkRecycleView) bindings[4]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Last step, after every final field is set, so a scheduled pass never meets an unassigned
        // view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overrides the all-ones initial value with 1. Only zero versus nonzero matters to
                // hasPendingBindings.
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and reports success without keeping the value.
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
            // Clearing under the lock means a concurrent invalidateAll either runs before it and
            // is cleared, or runs after it and leaves the flag at 1.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
