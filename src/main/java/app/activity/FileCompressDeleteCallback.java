/*
 * Deletes the file behind the selected compression record in the background, then refreshes
 * FileCompressActivity's data, closes the progress dialog and shows a success toast. doBackground
 * looks the record up by the activity's selPosition. That position must therefore still index the
 * adapter's current list when the job runs.
 */
package app.activity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

public final class FileCompressDeleteCallback implements RxUtil.Callback {
    public final FileCompressDeleteRunnable runnable;

    public FileCompressDeleteCallback(FileCompressDeleteRunnable fileCompressDeleteRunnable) {
        this.runnable = fileCompressDeleteRunnable;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        FileCompressActivity fileCompressActivity = this.runnable.activity;
        FileCompressActivity.refreshData(fileCompressActivity);
        fileCompressActivity.dismissDialog();
        ToastUtils.showShort(fileCompressActivity.getString(R.string.delete_success));
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        FileCompressActivity fileCompressActivity = this.runnable.activity;
        FileUtils.delete(FileCompressActivity.getRecordAdapter(fileCompressActivity).getItem(FileCompressActivity.getSelPosition(fileCompressActivity)).getPath());
        // accept ignores the emitted value.
        observableEmitter.onNext("");
    }
}
