/*
 * Finds the views of one inflated layout once and passes them, cast to their types, to
 * ActivityAudioExtractBinding. These include a VideoView, a ScrollClipVideoTrackView and a
 * StkAudioTrackView. The public constructor maps the tree into a 15-slot array, hands the slots up
 * in superclass order, tags the root and marks the binding dirty. With no variables or observed
 * fields, executeBindings only resets the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import flc.ast.view.StkAudioTrackView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityAudioExtractBindingImpl extends ActivityAudioExtractBinding  {

    /**
     * The 14 view ids fill slots 1 to 14 of the bindings array; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362453, 1);
        sViewsWithIds.put(2131362454, 2);
        sViewsWithIds.put(2131362141, 3);
        sViewsWithIds.put(2131364461, 4);
        sViewsWithIds.put(2131364425, 5);
        sViewsWithIds.put(2131364109, 6);
        sViewsWithIds.put(2131364111, 7);
        sViewsWithIds.put(2131362559, 8);
        sViewsWithIds.put(2131362558, 9);
        sViewsWithIds.put(2131361916, 10);
        sViewsWithIds.put(2131364110, 11);
        sViewsWithIds.put(2131364112, 12);
        sViewsWithIds.put(2131362557, 13);
        sViewsWithIds.put(2131363952, 14);
    }

    public ActivityAudioExtractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the root plus 14 mapped ids; for example, the id put at 10 yields
        // bindings[10], which is cast to ScrollClipVideoTrackView as the first view argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityAudioExtractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order (10, 3, 1, 2, 13 and so on) to match the
        // superclass parameters. Five ImageViews and four TextViews share types, so a misordered
        // slot still compiles but binds the wrong view.
        super(bindingComponent, root
            , (ScrollClipVideoTrackView) bindings[10]
            , (StkEvent1Container) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[13]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (StkAudioTrackView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (VideoView) bindings[4]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // The root's tag is cleared and then replaced with this binding, so the binding can be
        // looked up from the root view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind once all views are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones initial value to one bit; either value reads as pending.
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
        // Accepts any id as set and holds no variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
