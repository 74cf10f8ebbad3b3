/*
 * Finds the views of one inflated layout once and passes them, cast to their types, to
 * ActivityAudioSpeedBinding: seven ImageViews, two SeekBars, a StkAudioTrackView, a TextView and
 * two StkTextViews. The public constructor maps the tree into a 14-slot array, hands the slots up
 * in superclass order, tags the root and marks the binding dirty. With nothing bound, a rebind
 * only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.StkAudioTrackView;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityAudioSpeedBindingImpl extends ActivityAudioSpeedBinding  {

    /**
     * Thirteen view ids fill slots 1 to 13; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362459, 1);
        sViewsWithIds.put(2131362460, 2);
        sViewsWithIds.put(2131364101, 3);
        sViewsWithIds.put(2131362557, 4);
        sViewsWithIds.put(2131363952, 5);
        sViewsWithIds.put(2131364183, 6);
        sViewsWithIds.put(2131362539, 7);
        sViewsWithIds.put(2131363776, 8);
        sViewsWithIds.put(2131362561, 9);
        sViewsWithIds.put(2131364147, 10);
        sViewsWithIds.put(2131362538, 11);
        sViewsWithIds.put(2131363775, 12);
        sViewsWithIds.put(2131362560, 13);
    }

    public ActivityAudioSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the root plus 13 ids; for example, the id put at 12 yields bindings[12], the
        // first SeekBar passed up, and the id put at 8 yields the second.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityAudioSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven ImageViews, two SeekBars and two StkTextViews share types, so the slot order here
        // must match the superclass parameters exactly; a swap compiles but wires the wrong
        // controls.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[11]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[13]
            , (ImageView) bindings[9]
            , (SeekBar) bindings[12]
            , (SeekBar) bindings[8]
            , (StkAudioTrackView) bindings[5]
            , (TextView) bindings[3]
            , (StkTextView) bindings[10]
            , (StkTextView) bindings[6]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root after the root's own tag is cleared, so it can be
        // retrieved from the view.
        setRootTag(root);
        // Placed last so the scheduled rebind sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding pending; one bit is used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always declines a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
