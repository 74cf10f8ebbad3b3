/*
 * Shows a list of WageRateBean rows in two view types, chosen by each bean's type: HEAD beans use
 * HeadViewHolder and every other bean uses ItemViewHolder with three text fields. getItemViewType
 * turns the bean's type into 0 or 1, onCreateViewHolder inflates the matching layout for that
 * number, and onBindViewHolder fills the holder from the bean at the same position. The list lives
 * in the public items field, which callers set and replace directly.
 */
package flc.ast.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.calculator.tax.adapter.HeadViewHolder;
import com.valtaza.calculator.tax.model.WageRateBean;

import java.util.ArrayList;

import stark.common.basic.utils.ViewUtil;

public class TaxKind1RetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set by callers; when null, getItemCount reports 0 rows, so the position-based methods are
     * never asked for a row.
     */
    public ArrayList<WageRateBean> items;

    @Override
    public int getItemViewType(int position) {
        // HEAD maps to 0 and any other type to 1; onCreateViewHolder must use the same two
        // numbers.
        return items.get(position).getType() == WageRateBean.Type.HEAD ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(2131558866, parent, false);
            return new HeadViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(2131558865, parent, false);
            ItemViewHolder itemViewHolder = new ItemViewHolder(v);
            // The three TextViews are looked up once, when the holder is created, so binding a
            // recycled row only sets text.
            itemViewHolder.nameView = v.findViewById(2131364420);
            itemViewHolder.personalView = v.findViewById(2131364261);
            itemViewHolder.companyView = v.findViewById(2131364219);
            return itemViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than the view type; this agrees because view
        // type 0 is the only case that builds a HeadViewHolder.
        if (holder instanceof HeadViewHolder) {
            ((HeadViewHolder) holder).bind(items.get(position));
        } else {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            WageRateBean bean = items.get(position);
            ViewUtil.setViewText(itemViewHolder.nameView, bean.getName());
            ViewUtil.setViewText(itemViewHolder.personalView, bean.getPersonal());
            ViewUtil.setViewText(itemViewHolder.companyView, bean.getCompany());
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Caches the name, personal and company TextViews for a type-1 row.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView personalView;
        public TextView companyView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
