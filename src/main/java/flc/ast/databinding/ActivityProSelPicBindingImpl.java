/*
 * Binds a picture-selection screen's views: three images, a title text, a styled text, a linear
 * container and a recycler list. viewIdMap steers mapBindings into a nine-slot array, and the
 * private constructor casts those slots into the parent's fields. Afterwards the binding is
 * flagged dirty. The flag field is the only state, guarded by the lock on this across
 * invalidateAll, hasPendingBindings and executeBindings.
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

public class ActivityProSelPicBindingImpl extends ActivityProSelPicBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot numbers 1 to 8 are assigned here, and slot 0 is reserved for the root layout.
        viewIdMap.put(2131362572, 1);
        viewIdMap.put(2131364135, 2);
        viewIdMap.put(2131363732, 3);
        viewIdMap.put(2131362573, 4);
        viewIdMap.put(2131363428, 5);
        viewIdMap.put(2131363434, 6);
        viewIdMap.put(2131362601, 7);
        viewIdMap.put(2131364151, 8);
    }

    public ActivityProSelPicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With eight mapped ids the array needs 9 slots. Adding a view means a new entry and a
        // larger size together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private ActivityProSelPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the root first and the component sixth. Slot 6 is passed as a linear
        // layout, so the view at that id must be one.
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
        // Sets mDirtyFlags from all ones to 1 and schedules a pass.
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
                // Any set bit means pending. After construction this is true until executeBindings
                // clears it.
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
        // No field id is handled, so changes never request a rebind from here.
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
