/*
 * Concrete binding for a layout with three id'd views: it maps them into a four-slot array, slot 0
 * being the root RelativeLayout, and hands them to the base class, then tags the root and marks
 * itself dirty. It has no variables or expressions, so a rebind only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valtaza.calculator.databinding.FragmentTaxSelCityBinding;

import flc.ast.R;

/**
 * Binds the calculator module's city layout (fragment_tax_sel_city) from the app's mapper, so the
 * module's own mapper is not needed.
 */
public class FragmentTaxSelCityBindingImpl extends FragmentTaxSelCityBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so the binding counts as pending even before invalidateAll sets it
     * to 1.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlSelCityAd, 1);
        sViewsWithIds.put(R.id.rvSelCity, 2);
        sViewsWithIds.put(R.id.ibSelCity, 3);
    }

    public FragmentTaxSelCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentTaxSelCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the base constructor's, not slot order: slot 3, then 1, then 2.
        super(bindingComponent, root
            , (stark.common.basic.view.IndexBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this same lock by hasPendingBindings and
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
