/*
 * Gives ActivityPicSpecialBinding its views. Nine ids are looked up into a 10-slot array. A
 * GLImageView, a GPUImageView, four ImageViews, an StkRecycleView and a SeekBar are passed to the
 * base class, while slot 6 is cast to ImageView without being passed on. The only runtime state is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("ALL")
public class ActivityPicSpecialBindingImpl extends ActivityPicSpecialBinding {

    /**
     * Nine distinct ids map to slots 1 to 9; mapBindings uses this table to place each view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    // Maps view ids to their binding indexes
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362551, 1);
        sViewsWithIds.put(2131362552, 2);
        sViewsWithIds.put(2131362250, 3);
        sViewsWithIds.put(2131362253, 4);
        sViewsWithIds.put(2131362579, 5);
        sViewsWithIds.put(2131362533, 6);
        sViewsWithIds.put(2131363772, 7);
        sViewsWithIds.put(2131362529, 8);
        sViewsWithIds.put(2131363738, 9);
    }

    public ActivityPicSpecialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityPicSpecialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 come first for the GLImageView and GPUImageView, then ImageViews from
        // slots 8, 1, 2 and 5. This order is the base constructor's, not the table's.
        super(bindingComponent, root
            , (com.valtaza.cartoonutil.lib.gl.GLImageView) bindings[3]
            , (jp.co.cyberagent.android.gpuimage.GPUImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (stark.common.basic.view.container.StkRecycleView) bindings[9]
            , (android.widget.SeekBar) bindings[7]
            );
        // Type check for a view the binding does not expose
        android.widget.ImageView extraImageView = (android.widget.ImageView) bindings[6];
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Ties this binding to root, after the slot 6 cast has passed.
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
     * Every id returns true, and no value is kept.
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
     * Clearing the flag is all this pass does, since the class has no variables to apply.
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
