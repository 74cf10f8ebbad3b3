/*
 * Shows a row of string tabs in which only the row at selectedPosition is highlighted. Its icon is
 * visible and its label is black at size 18; every other row hides the icon and uses a grey label
 * at size 15.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemUnitTabBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class UnitTabAdapter extends BaseDBRVAdapter<String, ItemUnitTabBinding> {

    /**
     * Compared with each row's adapter position on bind; after changing it, the old and new rows
     * must be rebound to show the change.
     */
    public int selectedPosition = 0;

    public UnitTabAdapter() {
        super(2131558871, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemUnitTabBinding> holder, String s) {
        super.convert(holder, s);
        ItemUnitTabBinding binding = holder.getDataBinding();
        // For example, with selectedPosition 2 the third row is drawn highlighted and rows 0, 1
        // and 3 are drawn plain.
        int index = holder.getAdapterPosition();
        if (index == selectedPosition) {
            binding.icon.setVisibility(View.VISIBLE);
            binding.label.setTextColor(Color.parseColor("#000000"));
            // setTextSize with a single float uses scaled pixels (sp), so 18 and 15 follow the
            // user's font scale.
            binding.label.setTextSize(18);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the labels line up whether or
            // not a row is selected.
            binding.icon.setVisibility(View.INVISIBLE);
            binding.label.setTextColor(Color.parseColor("#A8A8A8"));
            binding.label.setTextSize(15);
        }
        binding.label.setText(s);
    }

}
