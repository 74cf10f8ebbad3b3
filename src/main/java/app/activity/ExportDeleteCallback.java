/*
 * Deletes exported APK records for ExportRecordActivity off the main thread, then resets the
 * screen's edit state. doBackground deletes each multi-selected entry through AeExporter, or the
 * single selBean entry when the selection list is empty. It then emits a value that accept
 * ignores. accept clears the selection, leaves edit mode, syncs the adapter's selectable flag,
 * reloads the list, closes the dialog, shows a success toast and hides the title and edit bar.
 */
package app.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.apkextract.lib.model.AeExporter;

import flc.ast.R;
import flc.ast.bean.ApkBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class ExportDeleteCallback implements RxUtil.Callback {
    public final ExportDeleteRunnable runnable;

    public ExportDeleteCallback(ExportDeleteRunnable exportDeleteRunnable) {
        this.runnable = exportDeleteRunnable;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        ExportRecordActivity exportRecordActivity = this.runnable.activity;
        ExportRecordActivity.getListSel(exportRecordActivity).clear();
        ExportRecordActivity.setEdit(exportRecordActivity, false);
        // Read back after setEdit so the adapter's selectable flag matches the edit mode that was
        // just switched off.
        ExportRecordActivity.getAppAdapter(exportRecordActivity).selectable = ExportRecordActivity.isEditMode(exportRecordActivity);
        ExportRecordActivity.reloadApks(exportRecordActivity);
        exportRecordActivity.dismissDialog();
        ToastUtils.showShort(exportRecordActivity.getString(R.string.delete_success));
        // This runs after the selection was cleared, so the count written into the title is zero.
        exportRecordActivity.mDataBinding.tvTitle.setText(exportRecordActivity.getString(R.string.delete_selected, Integer.valueOf(ExportRecordActivity.getListSel(exportRecordActivity).size())));
        exportRecordActivity.mDataBinding.tvTitle.setVisibility(View.GONE);
        exportRecordActivity.mDataBinding.llExportEdit.setVisibility(View.GONE);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        ExportRecordActivity exportRecordActivity = this.runnable.activity;
        // An empty multi-selection falls back to deleting the single entry held as selBean.
        if (ExportRecordActivity.getListSel(exportRecordActivity).size() != 0) {
            for (ApkBean apkBean : (List<ApkBean>) ExportRecordActivity.getListSel(exportRecordActivity)) {
                AeExporter.getInstance().delExport(apkBean.info);
            }
        } else {
            AeExporter.getInstance().delExport(ExportRecordActivity.getSelBean(exportRecordActivity).info);
        }
        // accept ignores this value.
        observableEmitter.onNext("");
    }
}
