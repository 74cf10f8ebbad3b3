// Stand-in for the audio-edit library's pitch/speed job: the audio at the chosen speed and pitch, written in the background.
package com.valtaza.audio.edit;

import io.reactivex.rxjava3.core.ObservableEmitter;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class TransformTask implements RxUtil.Callback<Boolean> {
    private final AudioPitchSpeedFragment fragment;
    private final String outPath;

    public TransformTask(AudioPitchSpeedFragment fragment) {
        this.fragment = fragment;
        outPath = WorkPathUtil.generateAudioFilePath(fragment.mOriAudioPath);
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        EpAudio audio = new EpAudio(fragment.mOriAudioPath).setTempo(fragment.mSpeed).setPitch(fragment.mPitch);
        EpEditor.audioExec(audio, outPath, new OnEditorListener() {
            @Override
            public void onSuccess() {
                emitter.onNext(true);
            }

            @Override
            public void onFailure() {
                emitter.onNext(false);
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }

    /** On the main thread: the fragment's save step, or its failure toast. */
    @Override
    public void accept(Boolean ok) {
        OnEditorListener end = fragment.createEditorListener(outPath);
        if (ok) {
            end.onSuccess();
        } else {
            end.onFailure();
        }
    }
}
