/*
 * Unzips the activity's chosen archive in a background job and then shows the result on the
 * activity's screen. doBackground builds the target folder under the app's external-first files
 * path and stores it on the activity through setUnzipPath. It then unzips into that folder and
 * emits the list of extracted files. accept reads the same stored path back for the shown name, so
 * it depends on doBackground having set it first.
 */
package app.activity;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class DecompressCallback implements RxUtil.Callback {
    public final FileDecoFuncActivity activity;
    public final String path;

    public DecompressCallback(FileDecoFuncActivity fileDecoFuncActivity, String path) {
        this.activity = fileDecoFuncActivity;
        this.path = path;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        List<File> list = (List) obj;
        // A null or empty list covers two cases: an archive with no entries, and the empty list
        // emitted after an IOException. In both, the result views are left unchanged.
        if (list == null || list.size() == 0) {
            ToastUtils.showShort(R.string.decompression_failed);
            return;
        }
        FileDecoFuncActivity fileDecoFuncActivity = this.activity;
        fileDecoFuncActivity.mDataBinding.ivFileIcon.setImageResource(R.drawable.aa3);
        // The shown name is the last segment of the unzip folder, e.g. a folder ending in
        // myDecompress/photos shows "photos".
        fileDecoFuncActivity.mDataBinding.tvFileName.setText(FileUtils.getFileName(FileDecoFuncActivity.getUnzipPath(fileDecoFuncActivity)));
        fileDecoFuncActivity.mDataBinding.tvStatus.setText(R.string.decompression_complete);
        fileDecoFuncActivity.mDataBinding.pbProgress.setProgress(100);
        fileDecoFuncActivity.mDataBinding.clResult.setVisibility(View.VISIBLE);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The folder is named after the path argument, so archives with the same base name unzip
        // into the same folder.
        String unzipPath = PathUtils.getFilesPathExternalFirst() + "/myDecompress/" + this.path;
        FileDecoFuncActivity fileDecoFuncActivity = this.activity;
        FileDecoFuncActivity.setUnzipPath(fileDecoFuncActivity, unzipPath);
        try {
            observableEmitter.onNext(com.blankj.utilcode.util.ZipUtils.unzipFile(FileDecoFuncActivity.getFilePath(fileDecoFuncActivity), FileDecoFuncActivity.getUnzipPath(fileDecoFuncActivity)));
        } catch (IOException e) {
            // A broken archive gives an empty result, so accept shows the failure toast.
            observableEmitter.onNext(new ArrayList<File>());
        }
    }
}
