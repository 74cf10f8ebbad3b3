/*
 * Concatenates the chosen audio files and plays the result. doBackground passes inputFiles and
 * outputPath to EpEditor.audioConcat with a TaggedWrapper built from this callback, the emitter,
 * 15 and false. For a non-empty path, accept closes the dialog, pauses the player from
 * getAudioPlayer if it is playing, records the path as the activity's result and plays it through
 * getCurAudioPlayer.
 */
package app.activity;

import VideoHandle.EpEditor;

import android.text.TextUtils;

import app.wrapper.TaggedWrapper;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import stark.common.basic.utils.RxUtil;

public final class AudioSpliceSaveCallback implements RxUtil.Callback {
    public final AudioSpliceActivity activity;
    public final ArrayList inputFiles;
    public final String outputPath;

    public AudioSpliceSaveCallback(AudioSpliceActivity audioSpliceActivity, ArrayList inputFiles, String outputPath) {
        activity = audioSpliceActivity;
        this.inputFiles = inputFiles;
        this.outputPath = outputPath;
    }

    @Override
    public final void accept(Object obj) {
        AudioSpliceActivity activity = this.activity;
        String outputPath = (String) obj;
        if (!TextUtils.isEmpty(outputPath)) {
            activity.dismissDialog();
            // The pause comes before the result starts, so earlier audio does not keep sounding
            // under it.
            if (AudioSpliceActivity.getAudioPlayer(activity).isPlaying()) {
                AudioSpliceActivity.getAudioPlayer(activity).pause();
            }
            AudioSpliceActivity.setResultPath(activity, outputPath);
            AudioSpliceActivity.getCurAudioPlayer(activity).play(AudioSpliceActivity.getResultPath(activity));
        }
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        TaggedWrapper wrapper = new TaggedWrapper(this, emitter, 15, false);
        EpEditor.audioConcat(inputFiles, outputPath, wrapper);
    }
}
