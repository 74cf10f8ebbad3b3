/*
 * Concatenates audio and reacts to the resulting path. doBackground passes inputFiles and
 * outputPath to EpEditor.audioConcat, together with a TaskHandler built from this callback, the
 * emitter and 14. accept casts its argument to a String and hands a non-empty path on one second
 * later through a DelayedRunnable; an empty or null path is dropped.
 */
package app.activity;

import VideoHandle.EpEditor;

import android.text.TextUtils;

import app.media.TaskHandler;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import stark.common.basic.utils.RxUtil;

import task.DelayedRunnable;

public final class AudioSpliceConcatCallback implements RxUtil.Callback {
    public final AudioSpliceActivity activity;
    public final ArrayList inputFiles;
    public final String outputPath;

    public AudioSpliceConcatCallback(AudioSpliceActivity audioSpliceActivity, ArrayList inputFiles, String outputPath) {
        activity = audioSpliceActivity;
        this.inputFiles = inputFiles;
        this.outputPath = outputPath;
    }

    @Override
    public final void accept(Object obj) {
        String path = (String) obj;
        if (!TextUtils.isEmpty(path)) {
            // View.postDelayed runs the runnable on the main thread once 1000 ms have passed, and
            // the runnable carries this callback, the path and 6.
            activity.mDataBinding.container.postDelayed(new DelayedRunnable(this, path, 6), 1000L);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        TaskHandler handler = new TaskHandler(this, emitter, 14);
        EpEditor.audioConcat(inputFiles, outputPath, handler);
    }
}
