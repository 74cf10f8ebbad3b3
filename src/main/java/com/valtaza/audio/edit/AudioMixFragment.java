/*
 * Overlays all audio items from the adapter into one MP3 whose name combines the current time in
 * milliseconds with the mix label. With no items it returns before any dialog is shown.
 */
package com.valtaza.audio.edit;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;

import java.util.ArrayList;
import java.util.List;

import audio.AudioItem;

import stark.common.basic.utils.WorkPathUtil;

public class AudioMixFragment extends BaseAudioConcatMixFragment {
    @Override
    public void executeEdit() {
        List<EpAudio> epAudios = new ArrayList<>();
        for (AudioItem audioInfo : mAdapter.audioList) {
            epAudios.add(createEpAudio(audioInfo));
        }

        if (epAudios.size() == 0) {
            return;
        }

        String outPath = WorkPathUtil.generateAudioFilePathByName(System.currentTimeMillis() + "_" + getString(R.string.ae_mix) + ".mp3");
        showDialog(getString(R.string.handling));
        EpEditor.audioMix(epAudios, outPath, createEditorListener(outPath));
    }
}
