/*
 * Maps the inflated layout into a ten-slot array and passes the typed views to
 * ActivityTransferBinding. Slot 0 is a StkRelativeLayout root. The views include a
 * StkEvent5Container, three ImageViews and five StkLinearLayouts. A dirty flag, shared under the
 * instance lock, tracks pending rebinds, and executeBindings only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTransferBindingImpl extends ActivityTransferBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 until the constructor calls invalidateAll, which sets it to 1. Nonzero means a rebind is
     * pending.
     */
    public long mDirtyFlags = -1L;
    static {
        // Nine ids fill slots 1 to 9, and the root occupies slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362617, 1);
        sViewsWithIds.put(2131362618, 2);
        sViewsWithIds.put(2131362515, 3);
        sViewsWithIds.put(2131363425, 4);
        sViewsWithIds.put(2131363460, 5);
        sViewsWithIds.put(2131363388, 6);
        sViewsWithIds.put(2131363392, 7);
        sViewsWithIds.put(2131363379, 8);
        sViewsWithIds.put(2131362142, 9);
    }

    public ActivityTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine ids. null passes no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. Slot 9 goes first as the StkEvent5Container, and
        // slots 3, 1 and 2 follow as ImageViews. Every cast must match that slot's view type, or
        // construction fails with ClassCastException.
        super(bindingComponent, root
            , (stark.common.basic.view.container.StkEvent5Container) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[8]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[6]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[7]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[4]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[5]
            );
        ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        setRootTag(root);
        // Moves the flag from -1 to 1 and asks for the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the lock shared with hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial value, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and retains nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observed field changes never cause a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only sets the flag to 0. No view is read or written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
