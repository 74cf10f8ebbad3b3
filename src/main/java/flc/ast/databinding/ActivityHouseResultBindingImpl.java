/*
 * Connects one layout's views to ActivityHouseResultBinding: one ImageView and nine TextViews,
 * found through a static table of ten ids and passed to the base class. Construction ends with
 * invalidateAll. With no variables, the later rebind pass in executeBindings only clears
 * mDirtyFlags.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("ALL")
public class ActivityHouseResultBindingImpl extends ActivityHouseResultBinding {

    /**
     * Ten distinct ids map to slots 1 to 10; slot 0 is filled without this table and cast to
     * StkLinearLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    // Maps view ids to their binding indexes
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362527, 1);
        sViewsWithIds.put(2131364051, 2);
        sViewsWithIds.put(2131364048, 3);
        sViewsWithIds.put(2131364098, 4);
        sViewsWithIds.put(2131364199, 5);
        sViewsWithIds.put(2131364085, 6);
        sViewsWithIds.put(2131364154, 7);
        sViewsWithIds.put(2131364095, 8);
        sViewsWithIds.put(2131363996, 9);
        sViewsWithIds.put(2131363993, 10);
    }

    public ActivityHouseResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the ten mapped slots plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityHouseResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nine TextViews come in slot order 10, 9, 3, 2, 6, 8, 4, 7, 5, as the base
        // constructor's parameter order dictates. A mix-up here would not fail a cast.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A call from outside also schedules a fresh executeBindings pass, which here only clears the
     * flag.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use to write
     * it.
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
