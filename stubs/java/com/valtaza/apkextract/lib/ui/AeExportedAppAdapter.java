// Stand-in for the maker's APK-export library (com.valtaza.apkextract), which no registry serves.
package com.valtaza.apkextract.lib.ui;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.apkextract.lib.R;
import com.valtaza.apkextract.lib.model.AeExportInfo;

/** The exported apps: the app's name and its menu button (iv_icon). */
public class AeExportedAppAdapter extends BaseQuickAdapter<AeExportInfo, BaseViewHolder> {
    public AeExportedAppAdapter() {
        super(R.layout.item_ae_exported_app);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AeExportInfo item) {
        holder.setText(R.id.tv_name, item.appName);
    }
}
