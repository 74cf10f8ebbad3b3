/*
 * Hands six InputUnitViews, two StkLinearLayouts, two TextSwitches, an StkTextView and two
 * TextViews, all supplied by the caller, to the parent binding. mDirtyFlags, guarded by the
 * instance lock, starts at 0; invalidateAll sets it to 1 and requests a rebind, executeBindings
 * resets it, and hasPendingBindings tests it. setVariable and onFieldChange bind nothing.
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

public class FragmentHouseKind1BindingImpl extends FragmentHouseKind1Binding  {

    /**
     * Thirteen view ids for slots 1 to 13; the id at slot 3 reappears in the third house
     * fragment's table and the one at slot 13 in several other tables, since ids need only be
     * unique within one layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362415, 1);
        sViewsWithIds.put(2131362417, 2);
        sViewsWithIds.put(2131363964, 3);
        sViewsWithIds.put(2131364071, 4);
        sViewsWithIds.put(2131364070, 5);
        sViewsWithIds.put(2131363409, 6);
        sViewsWithIds.put(2131362420, 7);
        sViewsWithIds.put(2131363962, 8);
        sViewsWithIds.put(2131362419, 9);
        sViewsWithIds.put(2131363408, 10);
        sViewsWithIds.put(2131362416, 11);
        sViewsWithIds.put(2131362418, 12);
        sViewsWithIds.put(2131364003, 13);
    }

    public FragmentHouseKind1BindingImpl(DataBindingComponent bindingComponent, View root, stark.common.basic.view.InputUnitView inputView1,
            stark.common.basic.view.InputUnitView inputView2, stark.common.basic.view.InputUnitView inputView3, stark.common.basic.view.InputUnitView inputView4, stark.common.basic.view.InputUnitView inputView5,
            stark.common.basic.view.InputUnitView inputView6, StkLinearLayout linearLayout1, StkLinearLayout linearLayout2,
            stark.common.basic.view.TextSwitch textSwitch1, stark.common.basic.view.TextSwitch textSwitch2, StkTextView stkTextView, TextView textView1,
            TextView textView2) {
        // Forwards the thirteen views in the order received; the parent's parameter order maps
        // them to fields.
        super(bindingComponent, root, inputView1, inputView2, inputView3, inputView4, inputView5, inputView6,
                linearLayout1, linearLayout2, textSwitch1, textSwitch2, stkTextView, textView1, textView2);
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

    /**
     * Returns true for every id and value, including null, and keeps nothing.
     */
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

    public long mDirtyFlags;
}
