/*
 * Keeps typed references to a camera preview, a ViewfinderView and an image view, and binds no
 * data into them. The public constructor maps the view tree into four slots using the id table,
 * and the private constructor casts slots 1 to 3 into the parent and marks the binding dirty. The
 * dirty flag is set by invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;

import com.king.zxing.ViewfinderView;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityFileScanQrBindingImpl extends ActivityFileScanQrBinding {

    /**
     * Three ids mapped to slots 1 through 3; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363625, 1);
        sViewsWithIds.put(2131364479, 2);
        sViewsWithIds.put(2131362516, 3);
    }

    /**
     * -1 at first, replaced by 1 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public ActivityFileScanQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids, the largest index being 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityFileScanQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a PreviewView and slot 2 a ViewfinderView; a different view type at those
        // ids throws ClassCastException here.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (PreviewView) bindings[1], (ViewfinderView) bindings[2]);
        ((StkRelativeLayout) bindings[0]).setTag(null);
        // Records this binding as the root view's tag.
        setRootTag(root);
        // Marks everything dirty (flag 1) and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flag is guarded by this object's monitor throughout the class.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means executeBindings has not run since the last invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the pending flag and changes no view.
            this.mDirtyFlags = 0;
        }
    }
}
