/*
 * Background step of the file compression screen. doBackground zips the screen's chosen file to a
 * freshly generated path under /myCompress, renames the zip to the source's base name plus .zip,
 * and emits whether zipping worked. accept then shows the result card with the zip icon, that
 * name, a done status and full progress, or a toast when the flag is false.
 */
package app.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class ZipCompressCallback implements RxUtil.Callback {
    /**
     * Set at the start of each doBackground; the rename keeps the folder but changes the file
     * name, so afterwards this path may no longer point at the file.
     */
    public String zipPath;
    public final FileCompressFuncActivity activity;

    public ZipCompressCallback(FileCompressFuncActivity fileCompressFuncActivity) {
        this.activity = fileCompressFuncActivity;
    }

    @Override
    public final void accept(Object obj) {
        boolean success = ((Boolean) obj).booleanValue();
        FileCompressFuncActivity fileCompressFuncActivity = activity;
        if (success) {
            fileCompressFuncActivity.mDataBinding.ivFileDecoIc.setImageResource(2131231077);
            // The shown name is derived the same way as the rename: a source named report.pdf
            // reads report.zip.
            fileCompressFuncActivity.mDataBinding.tvFileDecoName.setText(FileUtils.getFileNameNoExtension(FileCompressFuncActivity.getFileName(fileCompressFuncActivity)) + ".zip");
            fileCompressFuncActivity.mDataBinding.tvCompressStatus.setText(2131886353);
            fileCompressFuncActivity.mDataBinding.pb.setProgress(100);
            fileCompressFuncActivity.mDataBinding.llFileDeco.setVisibility(View.VISIBLE);
            return;
        }
        ToastUtils.showShort(2131887034);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        FileCompressFuncActivity fileCompressFuncActivity = activity;
        this.zipPath = FileUtil.generateFilePath("/myCompress", ".zip");
        try {
            File srcFile = FileUtils.getFileByPath(FileCompressFuncActivity.getFilePath(fileCompressFuncActivity));
            File zipFile = FileUtils.getFileByPath(this.zipPath);
            boolean zipped = ZipUtils.zipFile(srcFile, zipFile);
            // The rename runs whatever zipFile returned, and its own result is not checked; the
            // emitted flag comes from zipFile alone.
            FileUtils.rename(this.zipPath, FileUtils.getFileNameNoExtension(FileCompressFuncActivity.getFileName(fileCompressFuncActivity)) + ".zip");
            observableEmitter.onNext(Boolean.valueOf(zipped));
        } catch (IOException e) {
            // An IOException is rethrown unchecked, so no false value is emitted for it and accept
            // does not show the failure toast for that case.
            throw new RuntimeException(e);
        }
    }
}
