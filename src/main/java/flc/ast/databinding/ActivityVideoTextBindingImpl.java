/*
 * Binds the views of a layout rooted in an StkLinearLayout into typed references and runs an empty
 * rebind cycle. The public constructor walks the view tree once with mapBindings, which uses
 * sViewsWithIds to put each found view in its slot, and then hands the slots to the parent
 * constructor in that constructor's parameter order. mDirtyFlags, guarded by the instance lock, is
 * the only state: invalidateAll raises it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. No variables or observable fields are bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.TextStickerView;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityVideoTextBindingImpl extends ActivityVideoTextBinding  {

    /**
     * Maps each view id to its slot in the bindings array, using slots 1 to 11; slot 0 holds the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362639, 1);
        sViewsWithIds.put(2131362640, 2);
        sViewsWithIds.put(2131364461, 3);
        sViewsWithIds.put(2131364425, 4);
        sViewsWithIds.put(2131364109, 5);
        sViewsWithIds.put(2131364111, 6);
        sViewsWithIds.put(2131362559, 7);
        sViewsWithIds.put(2131362558, 8);
        sViewsWithIds.put(2131362132, 9);
        sViewsWithIds.put(2131362492, 10);
        sViewsWithIds.put(2131363745, 11);
    }

    public ActivityVideoTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 12 is one slot for the root plus the 11 mapped ids; a slot index of 12 or more
        // would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityVideoTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real class of the view in that slot, or construction throws
        // ClassCastException; slots are passed in the parent's parameter order, not numeric order.
        super(bindingComponent, root
            , (StkEditText) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (StkRecycleView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextStickerView) bindings[4]
            , (VideoView) bindings[3]            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 1 and schedules the first
        // pass.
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

    /**
     * Starts with every bit set; the constructor's invalidateAll call resets it to 1 before any
     * rebind runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
