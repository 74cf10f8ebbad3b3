/*
 * Connects one inflated layout to the typed view fields of ActivityTaxKind1RetBinding. The
 * constructor resolves the views into an 11-slot array by id and passes them to the superclass. A
 * single dirty flag, guarded by the instance lock, records whether a rebind is pending.
 * executeBindings only clears that flag and writes nothing to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTaxKind1RetBindingImpl extends ActivityTaxKind1RetBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with all bits set, and the constructor's invalidateAll replaces it with 1. Any
     * nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;
    static {
        // Ten ids fill slots 1 through 10. Slot 0 is reserved for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362611, 1);
        sViewsWithIds.put(2131364160, 2);
        sViewsWithIds.put(2131363687, 3);
        sViewsWithIds.put(2131364165, 4);
        sViewsWithIds.put(2131364170, 5);
        sViewsWithIds.put(2131364164, 6);
        sViewsWithIds.put(2131364171, 7);
        sViewsWithIds.put(2131364168, 8);
        sViewsWithIds.put(2131364169, 9);
        sViewsWithIds.put(2131363746, 10);
    }

    public ActivityTaxKind1RetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root at slot 0 plus the ten mapped ids. null means there are
        // no included layouts to resolve.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass constructor order, not slot order. For example, slot 10, the
     * StkRecycleView, is passed second. Each cast must match the view at that slot, or
     * construction throws ClassCastException.
     */
    private ActivityTaxKind1RetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkRecycleView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings use.
        // requestRebind runs after the lock is released.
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, keeps nothing, and always reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable change requests a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass. No view is touched, so a rebind leaves every view
        // as it was.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
