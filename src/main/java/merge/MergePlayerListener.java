package merge;

import stark.common.basic.media.audio.IAudioPlayer;

/**
 * Listener of the splice rows' player: plays only the kept part of the row being played (starts
 * at its start, pauses at its end), moves that row's play line and swaps the row's play icon.
 */
public class MergePlayerListener implements IAudioPlayer.IListener {
    private final AudioMergeAdapter adapter;

    public MergePlayerListener(AudioMergeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPlayChange(boolean isPlaying) {
        adapter.playing = isPlaying;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onUpdatePlayTime(int curPlayMs, int totalDurationMs) {
        if (adapter.playIndex < 0 || adapter.playIndex >= adapter.getCount()) return;
        MergeItem item = adapter.item(adapter.playIndex);
        long start = item.clipRange.getStartTime();
        long end = item.clipRange.getEndTime();
        if (curPlayMs < start) {
            adapter.audioPlayer.seekTo((int) start);
        } else if (curPlayMs >= end && adapter.audioPlayer.isPlaying()) {
            adapter.audioPlayer.pause();
            adapter.audioPlayer.seekTo((int) start);
        }
        if (adapter.playingTrack != null) {
            adapter.playingTrack.setPlayTime(curPlayMs);
        }
    }
}
