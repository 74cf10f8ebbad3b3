/*
 * Tracks whether this layout's binding needs a rebind using a single dirty word that is read and
 * written under the instance lock. invalidateAll sets the word and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentUnitConvertBindingImpl extends FragmentUnitConvertBinding {

    // layout view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five distinct keys map to indices 1 through 5; SparseIntArray.put on a repeated key
        // would replace that key's index instead of adding an entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364211, 1);
        sViewsWithIds.put(2131362133, 2);
        sViewsWithIds.put(2131364212, 3);
        sViewsWithIds.put(2131363669, 4);
        sViewsWithIds.put(2131363684, 5);
    }

    /**
     * Only 0 and 1 are ever written: after invalidateAll it is 1 and hasPendingBindings returns
     * true, and executeBindings then resets it to 0.
     */
    public long mDirtyFlags;

    public FragmentUnitConvertBindingImpl(DataBindingComponent bindingComponent, View root,
            EditText editText, RecyclerView recyclerView, RelativeLayout relativeLayout,
            TextView firstTextView, TextView secondTextView) {
        super(bindingComponent, root, editText, recyclerView, relativeLayout, firstTextView, secondTextView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called after the synchronized block ends, so the rebind request is made without holding
        // this binding's lock.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
