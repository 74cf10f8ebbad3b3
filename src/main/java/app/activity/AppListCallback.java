/*
 * Loads the package names returned by AeUtil.getNoSystemInstalledPackageNames for
 * AppTransferActivity and lists them in its rvApp view. doBackground emits that list, and accept
 * expects a List of package-name strings, wraps each one in an ApkBean and passes them to the
 * activity's adapter, or shows the no-data view instead.
 */
package app.activity;

import android.view.View;

import com.valtaza.apkextract.lib.model.AeUtil;

import flc.ast.bean.ApkBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class AppListCallback implements RxUtil.Callback {
    public final AppTransferActivity activity;

    public AppListCallback(AppTransferActivity appTransferActivity) {
        this.activity = appTransferActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        List list = (List) obj;
        // Treating null like an empty list keeps the cast on the line above from ending in a null
        // dereference later.
        boolean isEmpty = list == null || list.size() == 0;
        AppTransferActivity appTransferActivity = this.activity;
        if (!isEmpty) {
            appTransferActivity.mDataBinding.rvApp.setVisibility(View.VISIBLE);
            appTransferActivity.mDataBinding.tvNoData.setVisibility(View.GONE);
            ArrayList apkBeans = new ArrayList();
            // Each string becomes one ApkBean with only pkgName filled in, and the input order is
            // kept.
            for (String pkgName : (List<String>) list) {
                ApkBean apkBean = new ApkBean();
                apkBean.pkgName = pkgName;
                apkBeans.add(apkBean);
            }
            AppTransferActivity.getAppAdapter(appTransferActivity).setList(apkBeans);
        } else {
            appTransferActivity.mDataBinding.rvApp.setVisibility(View.GONE);
            appTransferActivity.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        }
        // Called on both branches, so the loading dialog closes even when the list is empty.
        appTransferActivity.dismissDialog(500L);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(AeUtil.getNoSystemInstalledPackageNames());
    }
}
