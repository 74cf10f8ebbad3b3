/*
 * Shows a list of WageRateBean entries: HEAD beans become HeadViewHolder rows, and all others
 * become editable ItemViewHolder rows with a name, a personal value, a company value and a
 * divider. getItemViewType maps HEAD to 0 and everything else to 1, and onCreateViewHolder
 * inflates a different layout for each. While an item row is bound, each value view keeps one
 * WageRateTextWatcher in its tag, created with true for the personal field and false for the
 * company field, and pointed at the bound bean. dataList and showBluePoints are public and set by
 * other code.
 */
package flc.ast.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.calculator.tax.adapter.HeadViewHolder;
import com.valtaza.calculator.tax.model.WageRateBean;

import flc.ast.R;

import java.util.List;

import stark.common.basic.utils.ViewUtil;

public class MyWageRateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null counts as an empty list. The methods that index it without a check are only called by
     * RecyclerView for positions below getItemCount.
     */
    public List<WageRateBean> dataList;
    /**
     * Only onCreateViewHolder reads this field, handing its value to each new item holder.
     */
    public boolean showBluePoints;

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public final TextView companyView;
        public final View divider;
        public final TextView nameView;
        public final TextView personalView;

        /**
         * The showBluePoints parameter shadows the adapter's field of the same name, so the holder
         * uses the value passed in.
         */
        public ItemViewHolder(View view, boolean showBluePoints) {
            super(view);
            nameView = view.findViewById(R.id.tv_value_5);
            // Both value views carry the id R.id.value, so each is looked up inside its own
            // container. A lookup from the row view would return the same first match twice.
            View personalContainer = view.findViewById(R.id.company_container);
            personalView = personalContainer.findViewById(R.id.value);
            View companyContainer = view.findViewById(R.id.company_container1);
            companyView = companyContainer.findViewById(R.id.value);
            divider = view.findViewById(R.id.v6);
            // showBluePoints is read once here, so changing it later leaves existing holders as they
            // were.
            if (showBluePoints) {
                personalContainer.findViewById(R.id.view_blue_point).setVisibility(View.VISIBLE);
                companyContainer.findViewById(R.id.view_blue_point).setVisibility(View.VISIBLE);
                return;
            }
            personalContainer.findViewById(R.id.view_blue_point).setVisibility(View.GONE);
            companyContainer.findViewById(R.id.view_blue_point).setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // These type numbers must match the viewType test in onCreateViewHolder, where 0 builds a
        // HeadViewHolder.
        if (dataList.get(position).getType() == WageRateBean.Type.HEAD) {
            return 0;
        }
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Header rows are bound by HeadViewHolder itself and skip the divider and watcher steps.
        if (viewHolder instanceof HeadViewHolder) {
            ((HeadViewHolder) viewHolder).bind(dataList.get(position));
            return;
        }
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        WageRateBean wageRateBean = dataList.get(position);
        ViewUtil.setViewText(itemViewHolder.nameView, wageRateBean.getName());
        String personal = wageRateBean.getPersonal();
        TextView personalView = itemViewHolder.personalView;
        String company = wageRateBean.getCompany();
        TextView companyView = itemViewHolder.companyView;
        View divider = itemViewHolder.divider;
        int lastPosition = getItemCount() - 1;
        // Example: with 6 rows, lastPosition is 5, so only an item row at position 5 hides its
        // divider.
        if (position == lastPosition) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
        // Each edit field keeps one watcher in its tag, rebound to the current bean
        WageRateTextWatcher personalWatcher = (WageRateTextWatcher) personalView.getTag();
        // Without this check, every rebind of a recycled holder would add another listener. The
        // older listeners would keep writing into the beans they were bound to earlier.
        if (personalWatcher == null) {
            personalWatcher = new WageRateTextWatcher(true);
            personalView.addTextChangedListener(personalWatcher);
            personalView.setTag(personalWatcher);
        }
        personalWatcher.rateBean = wageRateBean;
        WageRateTextWatcher companyWatcher = (WageRateTextWatcher) companyView.getTag();
        if (companyWatcher == null) {
            companyWatcher = new WageRateTextWatcher(false);
            companyView.addTextChangedListener(companyWatcher);
            companyView.setTag(companyWatcher);
        }
        companyWatcher.rateBean = wageRateBean;
        // The texts are set once the watchers point at this row's bean, so a recycled holder's
        // watchers never write them into the bean it showed before.
        ViewUtil.setViewText(personalView, personal);
        ViewUtil.setViewText(companyView, company);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView attaches the row itself. The parent is
            // still passed so the layout's params are resolved against it.
            return new HeadViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131558883, viewGroup, false));
        } else {
            return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131558882, viewGroup, false), showBluePoints);
        }
    }
}
