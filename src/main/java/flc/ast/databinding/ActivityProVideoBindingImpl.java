/*
 * Binds a video-processing screen's views: a top container, two images, a recycler list and two
 * text views, into the parent's fields. The public constructor builds a ten-slot array from
 * viewIdMap, and the private one casts slots 1, 2, 3, 4, 5 and 9 in the parent's order.
 * mDirtyFlags holds all rebind state and is touched only under the lock on this, with
 * invalidateAll setting and executeBindings clearing it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityProVideoBindingImpl extends ActivityProVideoBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Nine ids fill slots 1 through 9 around the root in slot 0.
        viewIdMap.put(2131362574, 1);
        viewIdMap.put(2131364135, 2);
        viewIdMap.put(2131362141, 3);
        viewIdMap.put(2131363743, 4);
        viewIdMap.put(2131362575, 5);
        viewIdMap.put(2131363429, 6);
        viewIdMap.put(2131363434, 7);
        viewIdMap.put(2131362601, 8);
        viewIdMap.put(2131364151, 9);
    }

    public ActivityProVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is slot 0 plus nine mapped slots. A smaller size would leave index 9 out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }
    private ActivityProVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container from slot 3 leads the views here. The parent's parameter order, not slot
        // order, decides the sequence.
        super(bindingComponent, root
            , (StkEvent1Container) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (StkRecycleView) bindings[4]
            , (TextView) bindings[2]
            , (StkTextView) bindings[9]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Flags one rebind once all fields are assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released, so the scheduled pass can take the same lock.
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
        boolean variableSet = true;
            // Returns true for any input while storing nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because no expressions write to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
