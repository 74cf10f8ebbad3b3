/*
 * Completes the second tax binding by forwarding an EditText and an StkTextView to the parent and
 * keeping one lock-guarded dirty flag for the rebind cycle.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

public class FragmentTaxKind2BindingImpl extends FragmentTaxKind2Binding  {

    /**
     * Two view ids for slots 1 and 2; the second is the same id used by the third tax table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362130, 1);
        sViewsWithIds.put(2131364003, 2);
    }

    public FragmentTaxKind2BindingImpl(DataBindingComponent bindingComponent, View root, EditText etTaxTotal, StkTextView tvUpdate) {
        // etTaxTotal becomes the parent's editText and tvUpdate its textView, by position only.
        super(bindingComponent, root, etTaxTotal, tvUpdate);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only while mDirtyFlags is nonzero, that is, after invalidateAll and before
     * executeBindings.
     */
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
