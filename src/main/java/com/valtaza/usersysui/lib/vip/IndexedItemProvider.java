package com.valtaza.usersysui.lib.vip;

import android.graphics.Color;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.MyColorBean;

/**
 * An item provider of the app's adapters (item type 1); {@code type} picks the row layout in
 * getLayoutId and the bind branch in convert. Types: 12 WaterColorAdapter.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class IndexedItemProvider extends BaseItemProvider {
    public final int type;

    public IndexedItemProvider(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        switch (type) {
            case 12:
                return R.layout.item_water_color;
            default:
                throw new IllegalStateException("no row layout for IndexedItemProvider type " + type);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        switch (type) {
            case 12: {
                // a colour swatch; the chosen one gets a ring around it
                MyColorBean bean = (MyColorBean) item;
                holder.setBackgroundColor(R.id.vWaterColor, Color.parseColor(bean.getColor()));
                holder.setVisible(R.id.ivWaterColorSel, bean.isSelect());
                break;
            }
            default:
                break;
        }
    }
}
