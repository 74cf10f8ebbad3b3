// Stand-in for the maker's video-edit library's editing calls (com.valtaza.ve),
// which no registry serves: each hands on to the ffmpeg editor stand-in (VideoHandle.EpEditor).
package com.valtaza.ve.b;

import com.valtaza.ve.core.b;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.WorkPathUtil;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

public class a {

    /** The video cut to [startMs, endMs] into a new file of the video work folder. */
    public static void c(String videoPath, long startMs, long endMs, b listener) {
        String out = WorkPathUtil.generateVideoFilePath(videoPath);
        EpVideo video = new EpVideo(videoPath);
        video.clip(startMs / 1000f, (endMs - startMs) / 1000f);
        EpEditor.exec(video, new EpEditor.OutputOption(out), report(videoPath, out, listener));
    }

    /** The sound track of the media into a new file of the given format in the audio work folder. */
    public static void d(String mediaPath, AudioFormat format, b listener) {
        String out = FileUtil.generateFilePath("/work/audio", format.getSuffix());
        EpEditor.audioExec(new EpAudio(mediaPath), out, report(mediaPath, out, listener));
    }

    private static OnEditorListener report(String src, String out, b listener) {
        return new OnEditorListener() {
            @Override
            public void onSuccess() {
                listener.onSuccess(out);
            }

            @Override
            public void onFailure() {
                listener.a("ffmpeg could not edit " + src);
            }

            @Override
            public void onProgress(float progress) {
                listener.onProgress((int) (progress * 100));
            }
        };
    }
}
