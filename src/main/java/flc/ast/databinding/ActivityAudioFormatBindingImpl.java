/*
 * Finds the views of one inflated layout once and passes them, cast to their types, to
 * ActivityAudioFormatBinding, including a StkAudioTrackView and a StkTextView. The public
 * constructor maps the tree into an 8-slot array, hands the slots up in superclass order, tags the
 * root and marks the binding dirty. A rebind only clears the dirty flag, since no variables or
 * fields are bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.StkAudioTrackView;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityAudioFormatBindingImpl extends ActivityAudioFormatBinding  {

    /**
     * Seven view ids fill slots 1 to 7; slot 0 is reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362455, 1);
        sViewsWithIds.put(2131362456, 2);
        sViewsWithIds.put(2131364101, 3);
        sViewsWithIds.put(2131362557, 4);
        sViewsWithIds.put(2131363952, 5);
        sViewsWithIds.put(2131364105, 6);
        sViewsWithIds.put(2131364159, 7);
    }

    public ActivityAudioFormatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the root plus 7 ids; for example, the id put at 5 becomes bindings[5], which is
        // cast to StkAudioTrackView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityAudioFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three ImageViews come from slots 1, 2 and 4; since they share a type, their order
        // must follow the superclass constructor or the wrong views get wired.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (StkAudioTrackView) bindings[5]
            , (TextView) bindings[3]
            , (StkTextView) bindings[6]
            , (TextView) bindings[7]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // After the root's tag is cleared, stores this binding on the root view for later lookup.
        setRootTag(root);
        // Done last so the rebind it schedules sees every view field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending, so one bit suffices.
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
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroes the flags; there are no view updates to run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
