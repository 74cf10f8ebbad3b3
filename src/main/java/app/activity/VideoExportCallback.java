/*
 * Exports a video in two steps. In a background job it copies the source file into a generated
 * path under myTemp and emits that path. On the result it renames the copy to the activity's new
 * name plus the suffix, copies the renamed file to public video storage and opens the home screen.
 */
package app.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoExportCallback implements RxUtil.Callback {
    public final VideoFormatActivity activity;
    public final String sourcePath;
    public final String suffix;

    public VideoExportCallback(VideoFormatActivity videoFormatActivity, String suffix, String sourcePath) {
        this.activity = videoFormatActivity;
        this.suffix = suffix;
        this.sourcePath = sourcePath;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        String copiedPath = (String) obj;
        VideoFormatActivity videoFormatActivity = this.activity;
        videoFormatActivity.dismissDialog();
        ToastUtils.showShort(videoFormatActivity.getString(R.string.export_success));
        FileUtils.rename(copiedPath, VideoFormatActivity.getNewName(videoFormatActivity) + this.suffix);
        // The public copy reads from the myTemp folder under the external-first files path, named
        // with the new name and suffix. For example, new name "clip" and suffix ".mp4" give
        // .../myTemp/clip.mp4.
        FileP2pUtil.copyPrivateVideoToPublic(videoFormatActivity.mContext, PathUtils.getFilesPathExternalFirst() + "/myTemp/" + VideoFormatActivity.getNewName(videoFormatActivity) + this.suffix);
        videoFormatActivity.startActivity(HomeActivity.class);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        String generateFilePath = FileUtil.generateFilePath("/myTemp", this.suffix);
        File srcFile = FileUtils.getFileByPath(this.sourcePath);
        File destFile = FileUtils.getFileByPath(generateFilePath);
        // When the source path yields no File, nothing is copied. The generated path is still
        // emitted, so accept still shows success and attempts the rename.
        if (srcFile != null) {
            FileUtils.copy(srcFile, destFile);
        }
        observableEmitter.onNext(generateFilePath);
    }
}
