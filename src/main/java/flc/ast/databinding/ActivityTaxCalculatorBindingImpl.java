/*
 * Binds a tax-calculator screen's views: a top container, four images and three text views, into
 * the parent's fields. The public constructor maps twelve view ids into a thirteen-slot array, and
 * the private one casts eight of those slots in the parent's order. The binding then marks one
 * rebind as pending. mDirtyFlags is its only state, read and written under the lock on this by the
 * invalidate, pending-check and execute methods.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityTaxCalculatorBindingImpl extends ActivityTaxCalculatorBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Twelve ids fill slots 1 through 12, and slot 0 is kept for the root.
        viewIdMap.put(2131362609, 1);
        viewIdMap.put(2131362141, 2);
        viewIdMap.put(2131363441, 3);
        viewIdMap.put(2131364161, 4);
        viewIdMap.put(2131362610, 5);
        viewIdMap.put(2131363447, 6);
        viewIdMap.put(2131364173, 7);
        viewIdMap.put(2131362613, 8);
        viewIdMap.put(2131363448, 9);
        viewIdMap.put(2131364177, 10);
        viewIdMap.put(2131362615, 11);
        viewIdMap.put(2131362229, 12);
    }

    public ActivityTaxCalculatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the highest index, 12, plus one. A new entry with index 13 would need a larger
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }
    private ActivityTaxCalculatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Container slot 2 comes first, then images 1, 5, 8 and 11, then texts 4, 7 and 10. The
        // parent's parameter order sets this sequence.
        super(bindingComponent, root
            , (StkEvent1Container) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag from all ones to 1 and asks for a pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding pending. 1 is enough, because nothing here
                // reads individual bits.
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
        // Returns false for every change, so no field ever schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroing under the lock ends the pending state. The views themselves are left as they
            // are.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
