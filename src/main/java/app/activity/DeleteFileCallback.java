/*
 * Deletes the file behind the currently selected row of LookFileActivity and then refreshes that
 * screen. doBackground removes the file and emits an empty string as a completion signal, and
 * accept reloads the data, closes the dialog and shows a success toast.
 */
package app.activity;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class DeleteFileCallback implements RxUtil.Callback {
    public final DeleteFileRunnable runnable;

    public DeleteFileCallback(DeleteFileRunnable deleteFileRunnable) {
        this.runnable = deleteFileRunnable;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        // The emitted string carries no data and only marks that the deletion step finished.
        String str = (String) obj;
        LookFileActivity lookFileActivity = this.runnable.activity;
        // The list is reloaded before the dialog is closed so the deleted entry is gone when the
        // screen becomes usable again.
        LookFileActivity.reloadData(lookFileActivity);
        lookFileActivity.dismissDialog();
        com.blankj.utilcode.util.ToastUtils.showShort(lookFileActivity.getString(R.string.del_success));
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        LookFileActivity lookFileActivity = this.runnable.activity;
        // The selection index must be valid for the adapter, since getItem is called with it
        // directly. The return value of FileUtils.delete is ignored.
        com.blankj.utilcode.util.FileUtils.delete(LookFileActivity.getLookFileAdapter(lookFileActivity).getItem(LookFileActivity.getSelPosition(lookFileActivity)).getPath());
        observableEmitter.onNext("");
    }
}
