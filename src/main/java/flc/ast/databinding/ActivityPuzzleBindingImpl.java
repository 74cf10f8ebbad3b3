/*
 * Binds a puzzle screen's views: a top container, two images, the puzzle view and a recycler list,
 * into the parent's fields. mapBindings fills a six-slot array using viewIdMap, and the private
 * constructor casts slots 1 to 5 across. The binding then keeps a single dirty flag under the lock
 * on this, set by invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityPuzzleBindingImpl extends ActivityPuzzleBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Five ids fill slots 1 to 5. Slot 0 is the root.
        viewIdMap.put(2131362576, 1);
        viewIdMap.put(2131362577, 2);
        viewIdMap.put(2131362141, 3);
        viewIdMap.put(2131363558, 4);
        viewIdMap.put(2131363736, 5);
    }

    public ActivityPuzzleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 equals the highest mapped index, 5, plus one for the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private ActivityPuzzleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slots 1 and 2 to follow the parent's parameter order. The slot-4
        // view must be a PuzzleView, or the cast fails.
        super(bindingComponent, root
            , (StkEvent1Container) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (PuzzleView) bindings[4]
            , (StkRecycleView) bindings[5]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings returns true until the first pass.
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
            // Zero means no pass is pending. Any other value, including the all-ones initial
            // value, means one is.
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
        // Every field change is ignored, and false tells the caller no rebind is needed.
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
