/*
 * Sends a tap on a list row to the owner chosen by type. For type 8 the tapped UnitBean goes to
 * UnitConvertFragment.selectBaseUnit; any other type ignores the tap.
 */
package click;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import bean.UnitBean;
import flc.ast.fragment.UnitConvertFragment;

/**
 * A list-item click listener whose {@code type} picks the branch: 8 UnitConvertFragment (the tapped
 * unit becomes the base unit).
 */
public final class ItemClickHandler implements OnItemClickListener {
    public final Object owner;
    public final int type;

    public ItemClickHandler(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (type) {
            case 8:
                // Both casts require owner to be that fragment and the adapter's rows to be
                // UnitBean items.
                UnitConvertFragment.selectBaseUnit((UnitConvertFragment) owner, (UnitBean) adapter.getItem(position));
                break;
            default:
                break;
        }
    }
}
