/*
 * Builds the video picker binding from an inflated root: it collects the views by id into an
 * array, hands them to the superclass, then marks itself dirty. Rebinding has no variables or
 * expressions to evaluate, so the dirty flag only records whether a rebind is pending, and
 * executeBindings simply clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelVideoBindingImpl extends ActivitySelVideoBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces it with 1,
     * executeBindings sets it to 0, and any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelVideoBack, 1);
        sViewsWithIds.put(R.id.tvSelVideoCount, 2);
        sViewsWithIds.put(R.id.ivSelectIcon, 3);
        sViewsWithIds.put(R.id.rvSelVideo, 4);
        sViewsWithIds.put(R.id.llSelVideoEmpty, 5);
        sViewsWithIds.put(R.id.tvNext, 6);
    }

    public ActivitySelVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 is slot 0 plus the six ids above. For example, R.id.tvNext lands in
        // slot 6 and becomes tvNext.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivitySelVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (StkRecycleView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Slot 0 is not a field; only its tag is cleared, and then the root takes this binding as
        // its tag so the binding can be found from the root view.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
}
