/*
 * Keeps typed references to a layout's two image views and three text views, with nothing bound
 * into them. The public constructor fills six slots from the view tree through the id table, and
 * the private constructor casts slots 1 to 5 for the parent and sets the dirty flag. invalidateAll
 * and executeBindings move the flag between 1 and 0, and hasPendingBindings reports whether it is
 * nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityFileSendShowQrBindingImpl extends ActivityFileSendShowQrBinding {

    /**
     * Five ids mapped to slots 1 through 5, with slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362517, 1);
        sViewsWithIds.put(2131364058, 2);
        sViewsWithIds.put(2131364148, 3);
        sViewsWithIds.put(2131364038, 4);
        sViewsWithIds.put(2131362681, 5);
    }

    /**
     * -1 (all bits set) until the constructor sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityFileSendShowQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids, highest index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityFileSendShowQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 5 are ImageViews and slots 4, 2 and 3 are TextViews, passed in the parent's
        // parameter order rather than slot order.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        ((StkRelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // Flag set to 1 and the first executeBindings requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Same monitor as the flag reads in hasPendingBindings and the write in executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True right after construction, false once executeBindings has set 0.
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
        // Always false, so no field change causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Does no view work; the flag returning to 0 is its only effect.
            this.mDirtyFlags = 0;
        }
    }
}
