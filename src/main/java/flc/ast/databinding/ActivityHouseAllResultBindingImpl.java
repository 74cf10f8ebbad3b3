/*
 * Binds the views of one layout to the fields of ActivityHouseAllResultBinding, finding each view
 * once through a static id table. The public constructor has mapBindings fill a 20-slot array. The
 * private constructor casts the slots and passes them up to the base class. There are no variables
 * or observable fields, so all later work is bookkeeping on mDirtyFlags: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("ALL")
public class ActivityHouseAllResultBindingImpl extends ActivityHouseAllResultBinding {

    /**
     * Filled once for all instances; the keys are view ids, each distinct, and the values are
     * slots 1 to 19.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    // Maps view ids to their binding indexes
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362522, 1);
        sViewsWithIds.put(2131364052, 2);
        sViewsWithIds.put(2131364049, 3);
        sViewsWithIds.put(2131364099, 4);
        sViewsWithIds.put(2131364200, 5);
        sViewsWithIds.put(2131364086, 6);
        sViewsWithIds.put(2131364155, 7);
        sViewsWithIds.put(2131364096, 8);
        sViewsWithIds.put(2131363997, 9);
        sViewsWithIds.put(2131363994, 10);
        sViewsWithIds.put(2131364053, 11);
        sViewsWithIds.put(2131364050, 12);
        sViewsWithIds.put(2131364100, 13);
        sViewsWithIds.put(2131364201, 14);
        sViewsWithIds.put(2131364087, 15);
        sViewsWithIds.put(2131364156, 16);
        sViewsWithIds.put(2131364097, 17);
        sViewsWithIds.put(2131363998, 18);
        sViewsWithIds.put(2131363995, 19);
    }

    public ActivityHouseAllResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the 19 mapped slots plus slot 0, which the table does not use; the size has to
        // exceed the largest slot value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private ActivityHouseAllResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Since 18 of
        // them are TextViews, swapping two would still compile and run but put a view in the wrong
        // field.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs once the super call returns, so this call replaces its
        // all-ones value with 1 and requests the first rebind.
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
     * Every variableId returns true and the value is dropped, since this class has no field to
     * hold it.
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
     * Only clears mDirtyFlags under the lock and writes no view, so hasPendingBindings turns false
     * after the first pass.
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
