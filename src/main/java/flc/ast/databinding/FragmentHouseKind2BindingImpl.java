/*
 * Completes the second house binding: forwards three InputUnitViews and an StkTextView to the
 * parent and tracks one lock-guarded dirty flag that invalidateAll sets to 1, executeBindings
 * clears and hasPendingBindings reads.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.InputUnitView;
import stark.common.basic.view.StkTextView;

public class FragmentHouseKind2BindingImpl extends FragmentHouseKind2Binding  {

    /**
     * Four view ids for slots 1 to 4; the ids for slots 2 and 3 are listed out of numeric order,
     * so slot order follows the table, not the id value.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362421, 1);
        sViewsWithIds.put(2131362423, 2);
        sViewsWithIds.put(2131362422, 3);
        sViewsWithIds.put(2131364003, 4);
    }

    public FragmentHouseKind2BindingImpl(DataBindingComponent bindingComponent, View root, stark.common.basic.view.InputUnitView inputBusinessLoan,
            stark.common.basic.view.InputUnitView inputBusinessRate, stark.common.basic.view.InputUnitView inputLoanYears, StkTextView tvCalc) {
        // The parameter names differ from the parent's field names, but position alone decides the
        // mapping: for example, inputBusinessLoan becomes inputFundAmount.
        super(bindingComponent, root, inputBusinessLoan, inputBusinessRate, inputLoanYears, tvCalc);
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
