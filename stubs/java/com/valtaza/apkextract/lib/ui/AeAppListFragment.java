// Stand-in for the maker's APK-export library (com.valtaza.apkextract), which no registry serves.
package com.valtaza.apkextract.lib.ui;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.apkextract.lib.R;
import com.valtaza.apkextract.lib.model.AeExporter;

import java.util.List;

import app.media.TaskHandler;
import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

/**
 * A list of apps by package name (name, icon, an export button). Export asks for storage, then
 * copies the app's APK file with AeExporter and tells the result in a toast.
 */
public class AeAppListFragment extends Fragment {
    private final BaseQuickAdapter<String, BaseViewHolder> mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_ae_app) {
        @Override
        protected void convert(@NonNull BaseViewHolder holder, String pkgName) {
            holder.setText(R.id.tv_name, AppUtils.getAppName(pkgName));
            holder.setImageDrawable(R.id.iv_app_icon, AppUtils.getAppIcon(pkgName));
        }
    };

    public AeAppListFragment() {
        mAdapter.addChildClickViewIds(R.id.tv_export);
        mAdapter.setOnItemChildClickListener((adapter, view, position) ->
                PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .callback(new TaskHandler(this, mAdapter.getItem(position), 16)).request());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setId(R.id.rv_app);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(mAdapter);
        return list;
    }

    public void showApps(List<String> pkgNames) {
        mAdapter.setList(pkgNames);
    }

    public void exportAfterGetPermission(String pkgName) {
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                emitter.onNext(AeExporter.getInstance().export(pkgName));
            }

            @Override
            public void accept(Boolean success) {
                ToastUtils.showShort(success ? R.string.ae_export_success : R.string.ae_export_failed);
            }
        });
    }
}
