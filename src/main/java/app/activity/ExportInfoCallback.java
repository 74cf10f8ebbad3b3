/*
 * Loads the export records from AeExporter in the background and shows them in
 * ExportRecordActivity's list. doBackground emits whatever getExportInfos returns. accept wraps
 * each AeExportInfo in an ApkBean that carries its package name and the info itself, gives the
 * beans to the adapter, and switches between the list and the empty image.
 */
package app.activity;

import android.view.View;

import com.valtaza.apkextract.lib.model.AeExportInfo;
import com.valtaza.apkextract.lib.model.AeExporter;

import flc.ast.bean.ApkBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class ExportInfoCallback implements RxUtil.Callback {
    public final ExportRecordActivity activity;

    public ExportInfoCallback(ExportRecordActivity exportRecordActivity) {
        this.activity = exportRecordActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        List<AeExportInfo> list = (List) obj;
        // A null list is handled like an empty one, so the loop never runs on null and the empty
        // image is shown.
        boolean isEmpty = list == null || list.size() == 0;
        ExportRecordActivity exportRecordActivity = this.activity;
        if (!isEmpty) {
            exportRecordActivity.mDataBinding.rvApk.setVisibility(View.VISIBLE);
            exportRecordActivity.mDataBinding.ivExportEmpty.setVisibility(View.GONE);
            ArrayList apkBeans = new ArrayList();
            for (AeExportInfo aeExportInfo : list) {
                ApkBean apkBean = new ApkBean();
                apkBean.pkgName = aeExportInfo.packageName;
                // The info object is kept on the bean so ExportDeleteCallback can pass it back to
                // delExport.
                apkBean.info = aeExportInfo;
                apkBeans.add(apkBean);
            }
            ExportRecordActivity.getAppAdapter(exportRecordActivity).setList(apkBeans);
        } else {
            exportRecordActivity.mDataBinding.rvApk.setVisibility(View.GONE);
            exportRecordActivity.mDataBinding.ivExportEmpty.setVisibility(View.VISIBLE);
        }
        // Reached in both branches, so the dialog closes whether or not any records were found.
        exportRecordActivity.dismissDialog(500L);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(AeExporter.getInstance().getExportInfos());
    }
}
