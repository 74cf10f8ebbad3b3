/*
 * Binds an audio-processing screen's views: two images, a recycler list and two text views, into
 * the parent's fields. The public constructor maps view ids to nine slots, the private one casts
 * them, and the object starts with one pending rebind. mDirtyFlags is the only state, read and
 * written under the lock on this by the invalidate, pending-check and execute methods.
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

public class ActivityProAudioBindingImpl extends ActivityProAudioBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Eight ids fill slots 1 to 8. Slot 0 stays for the root, which is read back as a linear
        // layout below.
        viewIdMap.put(2131362565, 1);
        viewIdMap.put(2131364135, 2);
        viewIdMap.put(2131363719, 3);
        viewIdMap.put(2131362566, 4);
        viewIdMap.put(2131363427, 5);
        viewIdMap.put(2131363434, 6);
        viewIdMap.put(2131362601, 7);
        viewIdMap.put(2131364151, 8);
    }

    public ActivityProAudioBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 9 must equal one more than the highest index in viewIdMap, here 8 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private ActivityProAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The component comes first here, then the root, then slots 1, 4, 3, 2 and 8 in the
        // parent's order.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (StkRecycleView) bindings[3]
            , (TextView) bindings[2]
            , (StkTextView) bindings[8]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll is final in this class, so this call sets the flag to 1 and requests a
        // pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the flag is already visible when the pass checks it.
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
        // Returns false for every field id, so no observed change ever marks this binding dirty.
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
