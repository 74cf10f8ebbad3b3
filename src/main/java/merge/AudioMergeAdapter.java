/*
 * Adapts the chosen audio paths to list rows and coordinates their playback with
 * MergePlayerListener. Callers set the public lists and players; getCount follows pathList while
 * rows read itemList, and notifyDataSetChanged appends a MergeItem only for each path beyond the
 * current itemList size, so paths are matched to items by index. playIndex, playing and
 * playingTrack are shared with MergePlayerListener, which writes playing and reads the others.
 */
package merge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;

import java.util.List;

import flc.ast.R;
import flc.ast.view.StkAudioTrackView;

import seeklistener.ProgressListener;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.MediaUtil;

/**
 * Rows of the audio splice screen. pathList holds the chosen paths; itemList (MergeItem) follows
 * it on every notifyDataSetChanged. Each row shows the name, a play button that plays the row's
 * kept part with audioPlayer (pausing curAudioPlayer, the joined preview) and a track whose
 * handles set the kept part.
 */
public class AudioMergeAdapter extends BaseAdapter {
    public List<String> pathList;
    public List itemList;
    public IAudioPlayer audioPlayer;
    public IAudioPlayer curAudioPlayer;
    public Object itemListener;
    /** The row being played, -1 if none. */
    int playIndex = -1;
    /**
     * Set by MergePlayerListener.onPlayChange; together with playIndex it picks the row that shows
     * the pause icon.
     */
    boolean playing;
    StkAudioTrackView playingTrack;

    @Override
    public void notifyDataSetChanged() {
        // For example, with 2 items and 4 paths, paths 2 and 3 get items with durations from
        // MediaUtil; existing items, and their clip ranges, are kept.
        for (int i = itemList.size(); i < pathList.size(); i++) {
            String path = pathList.get(i);
            itemList.add(new MergeItem(path, MediaUtil.getDuration(path)));
        }
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pathList == null ? 0 : pathList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    MergeItem item(int position) {
        return (MergeItem) itemList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every bound value, listener included, is reset below, so a recycled row keeps nothing
        // from its previous position.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio_merge, parent, false);
        MergeItem item = item(position);
        ((TextView) view.findViewById(R.id.tvMergeName)).setText(FileUtils.getFileName(item.path));
        ImageView ivPlay = view.findViewById(R.id.ivMergePlay);
        ivPlay.setImageResource(playing && playIndex == position ? R.drawable.ic_play_pause : R.drawable.ic_play);
        StkAudioTrackView track = view.findViewById(R.id.mergeTrack);
        track.setDuration(item.duration);
        track.setRange(item.clipRange.startTime, item.clipRange.endTime);
        track.setListener(new RowTrackListener(item));
        ivPlay.setOnClickListener(v -> clickPlay(position, track));
        return view;
    }

    private void clickPlay(int position, StkAudioTrackView track) {
        // A second tap on the playing row pauses it; any other tap pauses the joined preview if it
        // is playing and switches the row player to this path.
        if (playIndex == position && audioPlayer.isPlaying()) {
            audioPlayer.pause();
            return;
        }
        if (curAudioPlayer != null && curAudioPlayer.isPlaying()) {
            curAudioPlayer.pause();
        }
        playIndex = position;
        playingTrack = track;
        // The whole file is played; MergePlayerListener keeps it within the kept part by seeking
        // to its start.
        audioPlayer.play(item(position).path);
    }

    /** Keeps the row's handles in its MergeItem and lets the row's player follow them. */
    private final class RowTrackListener implements ProgressListener {
        private final MergeItem item;

        RowTrackListener(MergeItem item) {
            this.item = item;
        }

        @Override
        public void onSeekA(long timeMs) {
            item.clipRange.startTime = timeMs;
            seek(timeMs);
        }

        @Override
        public void onSeekB(long timeMs) {
            item.clipRange.endTime = timeMs;
        }

        @Override
        public void onSeekC(long timeMs) {
            seek(timeMs);
        }

        private void seek(long timeMs) {
            // Identity check, so only the handles of the row being played move the player.
            if (playIndex >= 0 && item(playIndex) == item) {
                audioPlayer.seekTo((int) timeMs);
            }
        }
    }
}
