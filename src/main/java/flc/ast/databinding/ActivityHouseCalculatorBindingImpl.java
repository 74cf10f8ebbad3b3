/*
 * Wires one layout into ActivityHouseCalculatorBinding. mapBindings finds views by id into a
 * 12-slot array. Four ImageViews and three TextViews go to the base class, while a FrameLayout and
 * three StkLinearLayouts are only cast to confirm their type. After construction the only state is
 * mDirtyFlags, set by invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("ALL")
public class ActivityHouseCalculatorBindingImpl extends ActivityHouseCalculatorBinding {

    /**
     * Ids map to slots 1 to 11; slots 2, 5, 8 and 11 are cast in the constructor but not handed to
     * the base class.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    // Maps view ids to their binding indexes
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362523, 1);
        sViewsWithIds.put(2131363407, 2);
        sViewsWithIds.put(2131364069, 3);
        sViewsWithIds.put(2131362524, 4);
        sViewsWithIds.put(2131363410, 5);
        sViewsWithIds.put(2131364072, 6);
        sViewsWithIds.put(2131362525, 7);
        sViewsWithIds.put(2131363411, 8);
        sViewsWithIds.put(2131364073, 9);
        sViewsWithIds.put(2131362526, 10);
        sViewsWithIds.put(2131362229, 11);
    }

    public ActivityHouseCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the highest mapped slot, 11, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityHouseCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slots 1, 4, 7, 10 and then 3, 6, 9, so each ImageView and each
        // TextView is taken from every third slot.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Type checks for views the binding does not expose
        android.widget.FrameLayout frameLayout = (android.widget.FrameLayout) bindings[11];
        // A view of another type in slot 2, 5 or 8 makes these casts throw ClassCastException, so
        // construction fails before setRootTag runs.
        stark.common.basic.view.container.StkLinearLayout firstLayout = (stark.common.basic.view.container.StkLinearLayout) bindings[2];
        stark.common.basic.view.container.StkLinearLayout secondLayout = (stark.common.basic.view.container.StkLinearLayout) bindings[5];
        stark.common.basic.view.container.StkLinearLayout thirdLayout = (stark.common.basic.view.container.StkLinearLayout) bindings[8];
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * requestRebind is called only after the lock is released.
     */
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
     * Accepts any variableId with true and keeps nothing.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
