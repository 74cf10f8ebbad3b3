// Stand-in for the audio-edit library's track listener of its crop screen: a handle let go or a tap plays from that time.
package com.valtaza.audio.edit;

import seeklistener.ProgressListener;

public class TrackViewListener implements ProgressListener {
    private final BaseAudioPlayFragment<?> fragment;

    public TrackViewListener(BaseAudioPlayFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSeekA(long timeMs) {
        playFrom(timeMs);
    }

    @Override
    public void onSeekB(long timeMs) {
        playFrom(timeMs);
    }

    @Override
    public void onSeekC(long timeMs) {
        playFrom(timeMs);
    }

    private void playFrom(long timeMs) {
        fragment.mAudioPlayer.seekTo((int) timeMs);
        fragment.mAudioPlayer.resume();
    }
}
