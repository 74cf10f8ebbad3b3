/*
 * Exports one installed package through the AeExporter singleton and reports the result on
 * ApkManageActivity. doBackground emits the Boolean that export returns, and accept closes the
 * dialog and shows a success or failure toast.
 */
package app.activity;

import com.valtaza.apkextract.lib.model.AeExporter;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class ExportApkCallback implements RxUtil.Callback {
    public final ApkManageActivity activity;
    /**
     * The package to export, fixed when the callback is built, so each export needs its own
     * instance.
     */
    public final String packageName;

    public ExportApkCallback(ApkManageActivity apkManageActivity, String packageName) {
        this.activity = apkManageActivity;
        this.packageName = packageName;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        Boolean exported = (Boolean) obj;
        ApkManageActivity apkManageActivity = this.activity;
        apkManageActivity.dismissDialog();
        // A null result is handled as a failure, the same as false.
        if (exported == null || !exported.booleanValue()) {
            com.blankj.utilcode.util.ToastUtils.showShort(apkManageActivity.getString(R.string.apk_export_failed));
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort(apkManageActivity.getString(R.string.apk_export_success));
        }
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(AeExporter.getInstance().export(this.packageName));
    }
}
