/*
 * Binds a picture-selection screen's views into the parent's fields: three images, a title text, a
 * styled text, a linear container and a recycler list. viewIdMap guides mapBindings to a nine-slot
 * array with the root at slot 0, and the private constructor casts the rest. The only mutable
 * state is mDirtyFlags, guarded by the lock on this, set by invalidateAll and zeroed by
 * executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelPicBindingImpl extends ActivitySelPicBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Ids map to slots 1 to 8, and slot 0 is the root.
        viewIdMap.put(2131362592, 1);
        viewIdMap.put(2131364135, 2);
        viewIdMap.put(2131363732, 3);
        viewIdMap.put(2131362593, 4);
        viewIdMap.put(2131363432, 5);
        viewIdMap.put(2131363434, 6);
        viewIdMap.put(2131362601, 7);
        viewIdMap.put(2131364021, 8);
    }

    public ActivitySelPicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots equal eight mapped ids plus the root. A mapped index at or past the size would
        // not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private ActivitySelPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, with the root first and the component sixth,
        // not in slot order.
        super(root
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (TextView) bindings[2]
            , bindingComponent
            , (StkTextView) bindings[8]
            , (StkLinearLayout) bindings[6]
            , (StkRecycleView) bindings[3]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, once every field is set, so the flag ends at 1 with one pass requested.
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
                // Returns true while the flag is nonzero, for example from construction until the
                // first executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so false comes back for every id.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
