/*
 * Binds each DeductionBean to an ItemDeductionBinding row. convert writes the name and value into
 * the two texts, shows the image only for checked beans and hides the divider under the last row.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.calculator.tax.model.DeductionBean;

import flc.ast.databinding.ItemDeductionBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class MyDeductionAdapter extends BaseDBRVAdapter<DeductionBean, ItemDeductionBinding> {
    public MyDeductionAdapter() {
        super(2131558841, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, DeductionBean deductionBean) {
        ItemDeductionBinding itemDeductionBinding = (ItemDeductionBinding) baseDataBindingHolder.getDataBinding();
        itemDeductionBinding.primaryText.setText(deductionBean.getName());
        itemDeductionBinding.secondaryText.setText(deductionBean.getValue());
        if (!deductionBean.isChecked()) {
            // INVISIBLE rather than GONE keeps the image's space, so the texts stay in place when
            // the checked state changes.
            itemDeductionBinding.image.setVisibility(View.INVISIBLE);
        } else {
            itemDeductionBinding.image.setVisibility(View.VISIBLE);
        }
        // The last item has no divider below it
        int itemPosition = getItemPosition(deductionBean);
        // Example: with 4 items, getRealDataCount() - 1 is 3, so only the row at position 3 loses
        // its divider.
        if (itemPosition != getRealDataCount() - 1) {
            itemDeductionBinding.divider.setVisibility(View.VISIBLE);
        } else {
            itemDeductionBinding.divider.setVisibility(View.GONE);
        }
    }
}
