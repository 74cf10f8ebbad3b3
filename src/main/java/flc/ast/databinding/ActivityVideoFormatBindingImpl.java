/*
 * Resolves the inflated layout into a 13-slot array and casts the slots into twelve fields of
 * ActivityVideoFormatBinding. These are an EditText, four ImageViews, six TextViews and a
 * VideoView. A dirty flag, guarded by the instance lock, records pending rebinds. invalidateAll
 * sets the flag and requests a pass, and executeBindings only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVideoFormatBindingImpl extends ActivityVideoFormatBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 at first, 1 once invalidateAll runs in the constructor, and 0 after each pass.
     */
    public long mDirtyFlags = -1L;
    static {
        // Twelve ids fill slots 1 to 12. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362643, 1);
        sViewsWithIds.put(2131362644, 2);
        sViewsWithIds.put(2131364461, 3);
        sViewsWithIds.put(2131364109, 4);
        sViewsWithIds.put(2131364111, 5);
        sViewsWithIds.put(2131362559, 6);
        sViewsWithIds.put(2131362558, 7);
        sViewsWithIds.put(2131364061, 8);
        sViewsWithIds.put(2131362123, 9);
        sViewsWithIds.put(2131364056, 10);
        sViewsWithIds.put(2131364090, 11);
        sViewsWithIds.put(2131364202, 12);
    }

    public ActivityVideoFormatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 = one root slot + twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityVideoFormatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor, not the slots. The EditText from slot 9
        // comes first, then the ImageViews from slots 7, 6, 1 and 2. The TextViews come from slots
        // 10, 8, 11, 4, 5 and 12, and the VideoView from slot 3 is last. A mismatched cast throws
        // ClassCastException.
        super(bindingComponent, root
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.VideoView) bindings[3]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be looked up from there.
        setRootTag(root);
        // Changes the flag from -1 to 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set under the lock. requestRebind is called only after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including right after construction, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable is accepted, none is stored, and the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag. The EditText and the other views are not written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
