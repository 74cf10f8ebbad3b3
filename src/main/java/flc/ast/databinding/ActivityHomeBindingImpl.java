/*
 * Concrete binding for the home layout. The public constructor walks the inflated view tree once
 * with mapBindings, using sViewsWithIds to put each found view at a fixed index, then hands those
 * views to ActivityHomeBinding. A single dirty flag, guarded by synchronizing on the binding,
 * drives the rebind cycle. invalidateAll sets the flag and schedules a rebind, hasPendingBindings
 * reads it, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with all bits set, and is reset to 1 by invalidateAll during construction; 0
     * means nothing is pending.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flHomeContainer, 1);
        sViewsWithIds.put(R.id.tvApkManage, 2);
        sViewsWithIds.put(R.id.tvAudioManage, 3);
        sViewsWithIds.put(R.id.tvDocManager, 4);
        sViewsWithIds.put(R.id.tvFileCompress, 5);
        sViewsWithIds.put(R.id.tvFileDeco, 6);
        sViewsWithIds.put(R.id.tvFilePro, 7);
        sViewsWithIds.put(R.id.tvHouseCalculator, 8);
        sViewsWithIds.put(R.id.tvPicManage, 9);
        sViewsWithIds.put(R.id.tvTabCalculate, 10);
        sViewsWithIds.put(R.id.tvTabTool, 11);
        sViewsWithIds.put(R.id.tvTransfer, 12);
        sViewsWithIds.put(R.id.tvVideoManage, 13);
    }

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots: index 0 for the root and 1 to 13 for the ids in sViewsWithIds.
        // The null argument means there are no include blocks to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared first, and this binding is then stored on the root.
        // DataBindingUtil can later find the binding from the view.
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
