/*
 * Connects a picture-transfer style layout's views to typed fields and tracks whether a rebind is
 * pending. The public constructor gathers the views into an array through viewIdMap, and the
 * private one casts the slots into the parent's fields. The instance then marks itself dirty. All
 * binding state lives in mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the lock on this.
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

public class ActivityPicTransferBindingImpl extends ActivityPicTransferBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each id is mapped to its slot. Slot 0 is kept for the root, so these eight entries fill
        // slots 1 to 8.
        viewIdMap.put(2131362553, 1);
        viewIdMap.put(2131364135, 2);
        viewIdMap.put(2131363732, 3);
        viewIdMap.put(2131362554, 4);
        viewIdMap.put(2131363419, 5);
        viewIdMap.put(2131363434, 6);
        viewIdMap.put(2131362601, 7);
        viewIdMap.put(2131364152, 8);
    }

    public ActivityPicTransferBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 9 is slot 0 plus the eight mapped slots. A mapped index of 9 or more would not
        // fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private ActivityPicTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameters, which take the root first and the
        // component in the middle. Each cast must match the view in that slot, or construction
        // throws ClassCastException.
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
        // Runs after mapBindings has filled the array, so changing tags here cannot change which
        // view sits in which slot.
        setRootTag(root);
        // Leaves one pending pass after construction, so hasPendingBindings returns true until
        // executeBindings runs.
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
