/*
 * Binds PickItem entries into ItemSelCityBinding rows, with a letter header above each group.
 * convert fills title with the letter and subtitle with the name. The databinding onBindViewHolder
 * then shows the title only where the letter differs from the row before. The other bind and
 * convert overloads cast their holder and forward to these two, so every route reaches the header
 * logic.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.calculator.tax.model.PickItem;

import flc.ast.databinding.ItemSelCityBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.ViewUtil;

public class MyPickItemAdapter extends BaseDBRVAdapter {
    public MyPickItemAdapter() {
        super(2131558856, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, Object obj) {
        PickItem pickItem = (PickItem) obj;
        ItemSelCityBinding itemSelCityBinding = (ItemSelCityBinding) baseDataBindingHolder.getDataBinding();
        ViewUtil.setViewText(itemSelCityBinding.title, pickItem.getLetter());
        ViewUtil.setViewText(itemSelCityBinding.subtitle, pickItem.getName());
    }

    public final void onBindViewHolder(BaseDataBindingHolder baseDataBindingHolder, int position) {
        // A super call is dispatched non-virtually, so this call does not loop back into the
        // forwarding overloads below.
        super.onBindViewHolder(baseDataBindingHolder, position);
        int visibility;
        ItemSelCityBinding itemSelCityBinding = (ItemSelCityBinding) baseDataBindingHolder.getDataBinding();
        // The first row always shows its header, and the early return keeps get(position - 1) from
        // reading index -1.
        if (position == 0) {
            itemSelCityBinding.title.setVisibility(View.VISIBLE);
            return;
        }
        // The letter header is only shown for the first item of each letter group
        PickItem pickItem = (PickItem) getData().get(position);
        // Rows must be ordered so that equal letters sit together. For letters A, A, B the headers
        // at positions 0, 1 and 2 are shown, hidden and shown. From the second row on, an item's
        // letter must not be null, because equals is called on it.
        visibility = (pickItem.getLetter().equals(((PickItem) getData().get(position - 1)).getLetter()) ? View.GONE : View.VISIBLE);
        itemSelCityBinding.title.setVisibility(visibility);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        onBindViewHolder((BaseDataBindingHolder) viewHolder, position);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        onBindViewHolder((BaseDataBindingHolder) baseViewHolder, position);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        convert((BaseDataBindingHolder) baseViewHolder, obj);
    }
}
