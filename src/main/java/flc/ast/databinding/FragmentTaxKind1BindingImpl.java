/*
 * Forwards three EditTexts, five StkLinearLayouts, an StkTextView and five TextViews from the
 * caller to the parent binding. The lock-guarded mDirtyFlags is the only state: it starts at 0,
 * invalidateAll sets it to 1 and requests a rebind, executeBindings puts it back to 0, and
 * hasPendingBindings reads it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public class FragmentTaxKind1BindingImpl extends FragmentTaxKind1Binding  {

    /**
     * Fifteen view ids for slots 1 to 15; the ids are not sorted, and the one at slot 15 is shared
     * with the other tax and house tables.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362129, 1);
        sViewsWithIds.put(2131364166, 2);
        sViewsWithIds.put(2131364162, 3);
        sViewsWithIds.put(2131363442, 4);
        sViewsWithIds.put(2131362128, 5);
        sViewsWithIds.put(2131362127, 6);
        sViewsWithIds.put(2131363443, 7);
        sViewsWithIds.put(2131364163, 8);
        sViewsWithIds.put(2131363444, 9);
        sViewsWithIds.put(2131364167, 10);
        sViewsWithIds.put(2131363445, 11);
        sViewsWithIds.put(2131364172, 12);
        sViewsWithIds.put(2131363446, 13);
        sViewsWithIds.put(2131362612, 14);
        sViewsWithIds.put(2131364003, 15);
    }

    public FragmentTaxKind1BindingImpl(DataBindingComponent bindingComponent, View root, EditText editText1,
            EditText editText2, EditText editText3, StkLinearLayout linearLayout1, StkLinearLayout linearLayout2,
            StkLinearLayout linearLayout3, StkLinearLayout linearLayout4, StkLinearLayout linearLayout5,
            StkTextView stkTextView, TextView textView1, TextView textView2, TextView textView3, TextView textView4,
            TextView textView5) {
        // Arguments keep the order received, so the parent's parameter order alone decides which
        // field gets each view.
        super(bindingComponent, root, editText1, editText2, editText3, linearLayout1, linearLayout2, linearLayout3,
                linearLayout4, linearLayout5, stkTextView, textView1, textView2, textView3, textView4, textView5);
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
     * Returns false for every field id, so no observed change ever triggers a rebind from here.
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

    public long mDirtyFlags;
}
