/*
 * Passes eight InputUnitViews, two StkLinearLayouts, two TextSwitches, an StkTextView and two
 * TextViews from the caller to the parent binding, with no lookup of its own. One mDirtyFlags
 * field under the instance lock drives the rebind cycle: invalidateAll sets it to 1 and requests a
 * rebind, executeBindings clears it without touching any view, and hasPendingBindings returns
 * whether it is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.InputUnitView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.TextSwitch;
import stark.common.basic.view.container.StkLinearLayout;

public class FragmentHouseKind3BindingImpl extends FragmentHouseKind3Binding  {

    /**
     * Fifteen view ids for slots 1 to 15, two more than the first house fragment's table; the ids
     * at slots 5 and 15 also appear in other tables in this package.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362425, 1);
        sViewsWithIds.put(2131362426, 2);
        sViewsWithIds.put(2131362429, 3);
        sViewsWithIds.put(2131362424, 4);
        sViewsWithIds.put(2131363964, 5);
        sViewsWithIds.put(2131364075, 6);
        sViewsWithIds.put(2131364074, 7);
        sViewsWithIds.put(2131363413, 8);
        sViewsWithIds.put(2131362428, 9);
        sViewsWithIds.put(2131363963, 10);
        sViewsWithIds.put(2131362427, 11);
        sViewsWithIds.put(2131363412, 12);
        sViewsWithIds.put(2131362430, 13);
        sViewsWithIds.put(2131362431, 14);
        sViewsWithIds.put(2131364003, 15);
    }

    public FragmentHouseKind3BindingImpl(DataBindingComponent bindingComponent, View root, stark.common.basic.view.InputUnitView inputView1,
            stark.common.basic.view.InputUnitView inputView2, stark.common.basic.view.InputUnitView inputView3, stark.common.basic.view.InputUnitView inputView4, stark.common.basic.view.InputUnitView inputView5,
            stark.common.basic.view.InputUnitView inputView6, stark.common.basic.view.InputUnitView inputView7, stark.common.basic.view.InputUnitView inputView8,
            StkLinearLayout linearLayout1, StkLinearLayout linearLayout2, stark.common.basic.view.TextSwitch textSwitch1,
            stark.common.basic.view.TextSwitch textSwitch2, StkTextView stkTextView, TextView textView1, TextView textView2) {
        // All fifteen views go through unchanged and in order; swapping two arguments of the same
        // type still compiles but swaps the parent's fields.
        super(bindingComponent, root, inputView1, inputView2, inputView3, inputView4, inputView5, inputView6,
                inputView7, inputView8, linearLayout1, linearLayout2, textSwitch1, textSwitch2, stkTextView,
                textView1, textView2);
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

    /**
     * Only resets the flag; with no variables there are no view values to write.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
