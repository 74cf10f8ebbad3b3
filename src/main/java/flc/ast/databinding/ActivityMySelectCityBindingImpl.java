/*
 * Builds ActivityMySelectCityBinding. Two ids are looked up into a 3-slot array: slot 1 becomes
 * backView, slot 2 is only cast to FrameLayout, and slot 0 is cast to StkLinearLayout with its tag
 * cleared. After invalidateAll queues the first pass, executeBindings only resets mDirtyFlags.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("ALL")
public class ActivityMySelectCityBindingImpl extends ActivityMySelectCityBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    // Maps view ids to their binding indexes
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362588, 1);
        sViewsWithIds.put(2131362239, 2);
    }

    public ActivityMySelectCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the two mapped slots plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityMySelectCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            );
        // Type check for a view the binding does not expose
        android.widget.FrameLayout frameLayout = (android.widget.FrameLayout) bindings[2];
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Stores the binding on root so it can be found from that view later. It runs after the
        // casts, so a wrong view type throws first.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable exists to set, yet every call returns true.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Leaves backView untouched; the pass only marks the binding clean.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
