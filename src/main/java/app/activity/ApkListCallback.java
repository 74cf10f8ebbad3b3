/*
 * Loads the package names returned by AeUtil.getNoSystemInstalledPackageNames for
 * ApkManageActivity and shows them in its APK list. doBackground emits that list, and accept
 * expects a List of package-name strings, fills the activity's adapter and switches between the
 * list and the no-data view.
 */
package app.activity;

import android.view.View;

import com.valtaza.apkextract.lib.model.AeUtil;

import flc.ast.bean.ApkBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class ApkListCallback implements RxUtil.Callback {
    public final ApkManageActivity activity;

    public ApkListCallback(ApkManageActivity apkManageActivity) {
        this.activity = apkManageActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        List list = (List) obj;
        // A null list counts as empty, so the cast on the line above cannot fail with a null here.
        boolean isEmpty = list == null || list.size() == 0;
        ApkManageActivity apkManageActivity = this.activity;
        if (!isEmpty) {
            apkManageActivity.mDataBinding.rvApkList.setVisibility(View.VISIBLE);
            apkManageActivity.mDataBinding.tvNoData.setVisibility(View.GONE);
            // Each name becomes one ApkBean with only pkgName set; for example ["a", "b"] gives
            // two beans in the same order.
            ArrayList apkBeans = new ArrayList();
            for (String pkgName : (List<String>) list) {
                ApkBean apkBean = new ApkBean();
                apkBean.pkgName = pkgName;
                apkBeans.add(apkBean);
            }
            ApkManageActivity.getAppAdapter(apkManageActivity).setList(apkBeans);
        } else {
            apkManageActivity.mDataBinding.rvApkList.setVisibility(View.GONE);
            apkManageActivity.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        }
        // Runs on both branches, so the loading dialog is dismissed (with a 500L delay argument)
        // whether or not any packages were found.
        apkManageActivity.dismissDialog(500L);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(AeUtil.getNoSystemInstalledPackageNames());
    }
}
