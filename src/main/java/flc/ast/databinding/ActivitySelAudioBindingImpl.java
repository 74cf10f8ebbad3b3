/*
 * Binds an audio-selection screen's views: three images, a title text, a styled text, a linear
 * container and a recycler list. The public constructor maps eight view ids into a nine-slot
 * array, the private constructor casts them into the parent's fields, and one rebind is then
 * requested. mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings,
 * always under the lock on this.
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

public class ActivitySelAudioBindingImpl extends ActivitySelAudioBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each of these eight ids names a slot from 1 to 8, with slot 0 left to the root.
        viewIdMap.put(2131362583, 1);
        viewIdMap.put(2131364135, 2);
        viewIdMap.put(2131363719, 3);
        viewIdMap.put(2131362587, 4);
        viewIdMap.put(2131363431, 5);
        viewIdMap.put(2131363434, 6);
        viewIdMap.put(2131362601, 7);
        viewIdMap.put(2131364021, 8);
    }

    public ActivitySelAudioBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 9 fits slots 0 to 8. It must grow with any new mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private ActivitySelAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Root first, component sixth, matching the parent's parameter list. Slot 6 must be a
        // StkLinearLayout for this cast to hold.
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
        // Changes the flag from all ones to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Outside the lock, so the pass it leads to is not blocked by this method.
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
            // true is returned for any id and value, but nothing is kept.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The pass binds no values, so it only sets the flag to 0 and hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
