/*
 * Binds a watermark screen's views to typed fields: an edit text, two images, two recycler lists,
 * two seek bars and a watermark image view. viewIdMap drives mapBindings to collect views into a
 * ten-slot array, and the private constructor hands chosen slots to the parent. Afterwards the
 * only live state is mDirtyFlags, which is guarded by the lock on this, set by invalidateAll and
 * cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;

import com.valtaza.customview.img.StkWatermarkImgView;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityPicWaterMarkBindingImpl extends ActivityPicWaterMarkBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Nine ids fill slots 1 through 9, and slot 0 holds the root. That is why mapBindings
        // below is given a size of 10.
        viewIdMap.put(2131362555, 1);
        viewIdMap.put(2131362556, 2);
        viewIdMap.put(2131363690, 3);
        viewIdMap.put(2131364486, 4);
        viewIdMap.put(2131362125, 5);
        viewIdMap.put(2131363768, 6);
        viewIdMap.put(2131363774, 7);
        viewIdMap.put(2131363715, 8);
        viewIdMap.put(2131363720, 9);
    }

    public ActivityPicWaterMarkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }
    private ActivityPicWaterMarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in numeric order; slot 5, the edit text, comes first. Reordering
        // these needs the parent's parameter list checked line by line.
        super(bindingComponent, root
            , (StkEditText) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (StkRecycleView) bindings[8]
            , (StkRecycleView) bindings[9]
            , (SeekBar) bindings[6]
            , (SeekBar) bindings[7]
            , (StkWatermarkImgView) bindings[4]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Comes after the tag is cleared and all fields are assigned, so the binding is complete
        // before it is attached to the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with one bit. Any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule a rebind pass, which ends in executeBindings clearing
        // the flag.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Same lock as the writers, so a flag set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and value but stores nothing, because no field here holds a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is copied into the views, so a pass only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
