/*
 * Carries the views of a layout built on an StkEvent5Container (twenty ImageViews, three
 * StkRelativeLayouts and two TextViews) into the parent binding. The caller supplies every view
 * already resolved, so this constructor does no lookup of its own. The methods share one
 * lock-guarded mDirtyFlags: invalidateAll sets it to 1 and requests a rebind, executeBindings sets
 * it back to 0, and hasPendingBindings reports whether it is nonzero. setVariable accepts any id
 * without storing the value, and onFieldChange never reports a change, because nothing is
 * observed.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentCalculateBindingImpl extends FragmentCalculateBinding  {

    /**
     * Twenty-six view ids mapped to slots 1 to 26; the id at slot 26 also appears in the tool
     * fragment's table, which works because each table covers only one layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363686, 1);
        sViewsWithIds.put(2131363693, 2);
        sViewsWithIds.put(2131363694, 3);
        sViewsWithIds.put(2131364004, 4);
        sViewsWithIds.put(2131364005, 5);
        sViewsWithIds.put(2131362471, 6);
        sViewsWithIds.put(2131362467, 7);
        sViewsWithIds.put(2131362470, 8);
        sViewsWithIds.put(2131362472, 9);
        sViewsWithIds.put(2131362478, 10);
        sViewsWithIds.put(2131362479, 11);
        sViewsWithIds.put(2131362480, 12);
        sViewsWithIds.put(2131362469, 13);
        sViewsWithIds.put(2131362481, 14);
        sViewsWithIds.put(2131362482, 15);
        sViewsWithIds.put(2131362483, 16);
        sViewsWithIds.put(2131362476, 17);
        sViewsWithIds.put(2131362484, 18);
        sViewsWithIds.put(2131362485, 19);
        sViewsWithIds.put(2131362486, 20);
        sViewsWithIds.put(2131362475, 21);
        sViewsWithIds.put(2131362468, 22);
        sViewsWithIds.put(2131362477, 23);
        sViewsWithIds.put(2131362473, 24);
        sViewsWithIds.put(2131362474, 25);
        sViewsWithIds.put(2131362142, 26);
    }

    /**
     * Parameters are forwarded unchanged and in the same order; the parent's parameter order
     * decides which view lands in which field, so reordering either list silently swaps views of
     * the same type.
     */
    public FragmentCalculateBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent5Container container,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
            ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8,
            ImageView imageView9, ImageView imageView10, ImageView imageView11, ImageView imageView12,
            ImageView imageView13, ImageView imageView14, ImageView imageView15, ImageView imageView16,
            ImageView imageView17, ImageView imageView18, ImageView imageView19, ImageView imageView20,
            StkRelativeLayout relativeLayout1, StkRelativeLayout relativeLayout2, StkRelativeLayout relativeLayout3,
            TextView textView1, TextView textView2) {
        super(bindingComponent, root, container, imageView1, imageView2, imageView3, imageView4, imageView5,
                imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, imageView12, imageView13,
                imageView14, imageView15, imageView16, imageView17, imageView18, imageView19, imageView20,
                relativeLayout1, relativeLayout2, relativeLayout3, textView1, textView2);
    }

    /**
     * The write is guarded by the same lock as the reads in hasPendingBindings and the reset in
     * executeBindings, so each of them sees a consistent value.
     */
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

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

    public long mDirtyFlags;
}
