/*
 * Hands an StkEvent5Container and fourteen StkLinearLayouts, all resolved by the caller, to the
 * parent binding. The instance lock guards mDirtyFlags, which invalidateAll sets to 1 before
 * requesting a rebind, executeBindings clears, and hasPendingBindings tests. No variable or
 * observable field is bound, so a rebind changes no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

public class FragmentToolBindingImpl extends FragmentToolBinding  {

    /**
     * Fifteen view ids for slots 1 to 15; slot 15 shares its id with slot 26 of the calculate
     * fragment's table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363422, 1);
        sViewsWithIds.put(2131363423, 2);
        sViewsWithIds.put(2131363424, 3);
        sViewsWithIds.put(2131363426, 4);
        sViewsWithIds.put(2131363421, 5);
        sViewsWithIds.put(2131363457, 6);
        sViewsWithIds.put(2131363453, 7);
        sViewsWithIds.put(2131363454, 8);
        sViewsWithIds.put(2131363459, 9);
        sViewsWithIds.put(2131363456, 10);
        sViewsWithIds.put(2131363387, 11);
        sViewsWithIds.put(2131363382, 12);
        sViewsWithIds.put(2131363383, 13);
        sViewsWithIds.put(2131363386, 14);
        sViewsWithIds.put(2131362142, 15);
    }

    public FragmentToolBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent5Container container,
            StkLinearLayout linearLayout1, StkLinearLayout linearLayout2, StkLinearLayout linearLayout3,
            StkLinearLayout linearLayout4, StkLinearLayout linearLayout5, StkLinearLayout linearLayout6,
            StkLinearLayout linearLayout7, StkLinearLayout linearLayout8, StkLinearLayout linearLayout9,
            StkLinearLayout linearLayout10, StkLinearLayout linearLayout11, StkLinearLayout linearLayout12,
            StkLinearLayout linearLayout13, StkLinearLayout linearLayout14) {
        // Fourteen StkLinearLayouts of the same type go through in order; reordering them still
        // compiles but swaps which field holds which layout.
        super(bindingComponent, root, container, linearLayout1, linearLayout2, linearLayout3, linearLayout4,
                linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10,
                linearLayout11, linearLayout12, linearLayout13, linearLayout14);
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

    /**
     * Returns false for every field, so no observed value ever marks this binding dirty.
     */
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
     * Left at 0 because this constructor does not call invalidateAll; hasPendingBindings stays
     * false until invalidateAll is called.
     */
    public long mDirtyFlags;
}
