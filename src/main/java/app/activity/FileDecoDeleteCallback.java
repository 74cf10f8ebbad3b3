/*
 * Deletes the item selected in a FileDecoActivity on a background thread, then refreshes the
 * activity's data, dismisses its progress dialog and shows a toast. doBackground runs first, and
 * its single emission is what makes accept run.
 */
package app.activity;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class FileDecoDeleteCallback implements RxUtil.Callback<String> {
    public final FileDecoDeleteRunnable holder;

    public FileDecoDeleteCallback(FileDecoDeleteRunnable holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(String str) {
        FileDecoActivity fileDecoActivity = this.holder.activity;
        FileDecoActivity.refreshData(fileDecoActivity);
        fileDecoActivity.dismissDialog();
        com.blankj.utilcode.util.ToastUtils.showShort(fileDecoActivity.getString(R.string.file_deal_ok));
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        FileDecoActivity fileDecoActivity = this.holder.activity;
        // The path is looked up only when this work runs, from the adapter and the current
        // selected position, so the selection must still point at the item to delete.
        com.blankj.utilcode.util.FileUtils.delete(FileDecoActivity.getRecordAdapter(fileDecoActivity).getItem(FileDecoActivity.getSelPosition(fileDecoActivity)).getPath());
        // accept ignores the emitted value; the emission only signals that the refresh and toast
        // can run.
        observableEmitter.onNext("");
    }
}
