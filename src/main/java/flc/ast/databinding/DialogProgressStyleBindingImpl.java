/*
 * Holds a SeekBar and a TextView passed in by the caller and keeps a single dirty flag for the
 * binding cycle; no views are looked up here and no variables are bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class DialogProgressStyleBindingImpl extends DialogProgressStyleBinding  {

    /**
     * Pairs two view ids with slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131364182, 1);
        sViewsWithIds.put(2131363772, 2);
    }

    public DialogProgressStyleBindingImpl(DataBindingComponent bindingComponent, View root, SeekBar seekBar, TextView tvProgress) {
        // Unlike the constructors that walk the tree, this one does not call invalidateAll, so
        // mDirtyFlags stays 0 and hasPendingBindings returns false until something invalidates the
        // binding.
        super(bindingComponent, root, seekBar, tvProgress);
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
