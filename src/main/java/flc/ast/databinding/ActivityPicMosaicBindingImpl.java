/*
 * Passes seven looked-up views to ActivityPicMosaicBinding's constructor: an ImageViewTouch, three
 * ImageViews, a MosaicPaintView, an StkRecycleView and a SeekBar. Slot 3 is only cast to
 * StkRelativeLayout. mapBindings fills the 9-slot array from the id table, and afterwards the
 * class tracks only mDirtyFlags.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("ALL")
public class ActivityPicMosaicBindingImpl extends ActivityPicMosaicBinding {

    /**
     * Eight distinct ids map to slots 1 to 8.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    // Maps view ids to their binding indexes
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362549, 1);
        sViewsWithIds.put(2131362550, 2);
        sViewsWithIds.put(2131363689, 3);
        sViewsWithIds.put(2131362384, 4);
        sViewsWithIds.put(2131363531, 5);
        sViewsWithIds.put(2131362533, 6);
        sViewsWithIds.put(2131363770, 7);
        sViewsWithIds.put(2131363733, 8);
    }

    public ActivityPicMosaicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the eight mapped slots plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityPicMosaicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes slot 4 first and then 6, 1, 2, so the argument order follows the base
        // parameters, not the table.
        super(bindingComponent, root
            , (com.valtaza.imgedit.view.imagezoom.ImageViewTouch) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.valtaza.imgedit.view.MosaicPaintView) bindings[5]
            , (stark.common.basic.view.container.StkRecycleView) bindings[8]
            , (android.widget.SeekBar) bindings[7]
            );
        // Type check for a view the binding does not expose
        stark.common.basic.view.container.StkRelativeLayout relativeLayout = (stark.common.basic.view.container.StkRelativeLayout) bindings[3];
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Runs only after every cast has succeeded, including the StkRelativeLayout check on slot
        // 3.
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

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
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

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so every field change is ignored.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
