/*
 * Burns the text layer of VideoTextActivity into its video. doBackground renders the textContainer
 * view to a PNG under /myTemp, keeps its path in tempImagePath and emits whether the save worked.
 * accept then overlays that PNG on VideoTextActivity.videoPath with EpEditor and writes a new mp4,
 * so the field written by doBackground must be set before accept runs.
 */
package app.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;


import app.media.TaskHandler;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoTextSaveCallback implements RxUtil.Callback {
    public final VideoTextActivity activity;
    /**
     * Shared between the two methods. It is assigned only in doBackground, and accept reads it.
     */
    public String tempImagePath;

    public VideoTextSaveCallback(VideoTextActivity videoTextActivity) {
        this.activity = videoTextActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object pngSaved) {
        // When the PNG save failed, nothing else happens here: no video is produced and no message
        // is shown.
        if (((Boolean) pngSaved).booleanValue()) {
            VideoTextActivity videoTextActivity = this.activity;
            // The overlay is placed at 0,0 and sized to the stored video width and height, so the
            // text layer covers the whole frame.
            EpDraw epDraw = new EpDraw(this.tempImagePath, 0, 0, VideoTextActivity.getVideoWidth(videoTextActivity), VideoTextActivity.getVideoHeight(videoTextActivity), false);
            epDraw.setRotate(0.0d);
            String generateFilePath = FileUtil.generateFilePath("/myTemp", ".mp4");
            EpVideo epVideo = new EpVideo(VideoTextActivity.videoPath);
            epVideo.addDraw(epDraw);
            // TaskHandler receives this callback, the output path and 16. That code is passed
            // through unchanged.
            EpEditor.exec(epVideo, new EpEditor.OutputOption(generateFilePath), new TaskHandler(this, generateFilePath, 16));
        }
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        Bitmap bitmap = com.blankj.utilcode.util.ImageUtils.view2Bitmap(this.activity.mDataBinding.textContainer);
        String generateFilePath = FileUtil.generateFilePath("/myTemp", ".png");
        // The path is stored before the emission so accept finds it filled when it receives TRUE.
        this.tempImagePath = generateFilePath;
        observableEmitter.onNext(Boolean.valueOf(com.blankj.utilcode.util.ImageUtils.save(bitmap, com.blankj.utilcode.util.FileUtils.getFileByPath(generateFilePath), Bitmap.CompressFormat.PNG)));
    }
}
