/*
 * One completion listener serves seven screens. taskId says which activity the host is and which
 * binding class its mDataBinding is cast to. Ids 0 to 4 and the default rewind the player and stop
 * that screen's time updates, each through its own static method. Id 5 instead plays a list of
 * clips in turn. It advances a play index held by the activity and refreshes the list adapter to
 * the new index, until the list is used up.
 */
package app.activity;

import android.media.MediaPlayer;
import android.widget.TextView;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAudioExtractBinding;
import flc.ast.databinding.ActivityVideoCompressBinding;
import flc.ast.databinding.ActivityVideoDetailBinding;
import flc.ast.databinding.ActivityVideoFormatBinding;
import flc.ast.databinding.ActivityVideoSpeedBinding;
import flc.ast.databinding.ActivityVideoSpliceBinding;
import flc.ast.databinding.ActivityVideoTextBinding;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Ids 0 to 5 map to the audio-extract, compress, detail, format, speed and splice activities.
     * Any other id is treated as VideoTextActivity.
     */
    public final int taskId;
    /**
     * Must be the activity that matches taskId. A mismatch makes the casts in onCompletion throw
     * ClassCastException.
     */
    public final BaseAc host;


    public PlaybackCompletionListener(BaseAc activity, int taskId) {
        this.taskId = taskId;
        this.host = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Non-splice cases reset the time label to "00:00", restore the play icon, seek to 1 ms
        // and stop the time updates. Case 2 uses a different icon and also zeroes the seek bar.
        switch (this.taskId) {
            case 0:
                ((ActivityAudioExtractBinding) host.mDataBinding).tvVideoCurrentTime.setText("00:00");
                ((ActivityAudioExtractBinding) host.mDataBinding).ivVideoPlay.setImageResource(2131230887);
                ((ActivityAudioExtractBinding) host.mDataBinding).videoView.seekTo(1);
                AudioExtractActivity.stopTimer((AudioExtractActivity) host);
                break;
            case 1:
                ((ActivityVideoCompressBinding) host.mDataBinding).tvCurrentTime.setText("00:00");
                ((ActivityVideoCompressBinding) host.mDataBinding).ivPlay.setImageResource(2131230887);
                ((ActivityVideoCompressBinding) host.mDataBinding).videoView.seekTo(1);
                VideoCompressActivity.stopTime((VideoCompressActivity) host);
                break;
            case 2:
                ((ActivityVideoDetailBinding) host.mDataBinding).tvCurrentTime.setText("00:00");
                ((ActivityVideoDetailBinding) host.mDataBinding).ivPlay.setImageResource(2131230886);
                ((ActivityVideoDetailBinding) host.mDataBinding).videoView.seekTo(1);
                ((ActivityVideoDetailBinding) host.mDataBinding).seekBar.setProgress(0);
                VideoDetailActivity.stopTime((VideoDetailActivity) host);
                break;
            case 3:
                ((ActivityVideoFormatBinding) host.mDataBinding).tvPlayTime.setText("00:00");
                ((ActivityVideoFormatBinding) host.mDataBinding).ivPlay.setImageResource(2131230887);
                ((ActivityVideoFormatBinding) host.mDataBinding).videoView.seekTo(1);
                VideoFormatActivity.runStopTime((VideoFormatActivity) host);
                break;
            case 4:
                ((ActivityVideoSpeedBinding) host.mDataBinding).tvCurrentTime.setText("00:00");
                ((ActivityVideoSpeedBinding) host.mDataBinding).ivPlay.setImageResource(2131230887);
                ((ActivityVideoSpeedBinding) host.mDataBinding).videoView.seekTo(1);
                VideoSpeedActivity.stopTimer((VideoSpeedActivity) host);
                break;
            case 5:
                // Move on to the next clip, or finish once every clip has played
                VideoSpliceActivity videoSpliceBindingActivity = (VideoSpliceActivity) host;
                // The index is advanced before the bounds check. With three clips, finishing clip
                // 1 gives 2, which is below 3, so listPath.get(2) plays. Finishing clip 2 gives 3,
                // which is not below 3, so finishPlay runs.
                int nextIndex = VideoSpliceActivity.getPlayIndex((VideoSpliceActivity) host) + 1;
                VideoSpliceActivity.setPlayIndex(videoSpliceBindingActivity, nextIndex);
                if (VideoSpliceActivity.getPlayIndex((VideoSpliceActivity) host) < VideoSpliceActivity.listPath.size()) {
                    // The index is copied into the adapter, and notifyDataSetChanged redraws every
                    // row so the rows reflect the new playIndex.
                    VideoSpliceActivity.getSpliceAdapter((VideoSpliceActivity) host).playIndex = VideoSpliceActivity.getPlayIndex((VideoSpliceActivity) host);
                    VideoSpliceActivity.getSpliceAdapter((VideoSpliceActivity) host).notifyDataSetChanged();

                    // The stored duration is read back just below for the total-time label, so it
                    // must be set first.
                    VideoSpliceActivity.setDuration(videoSpliceBindingActivity,
                            MediaUtil.getDuration(VideoSpliceActivity.listPath.get(VideoSpliceActivity.getPlayIndex((VideoSpliceActivity) host))));

                    ((ActivityVideoSpliceBinding) host.mDataBinding).tvCurrentTime.setText("00:00");
                    TextView textView = ((ActivityVideoSpliceBinding) host.mDataBinding).tvTotalTime;
                    StringBuilder sb = new StringBuilder();
                    sb.append(" / ");
                    String mmss = TimeUtil.getMmss(VideoSpliceActivity.getDuration((VideoSpliceActivity) host));
                    sb.append(mmss);
                    textView.setText(sb.toString());

                    // The next path is loaded and started at once, so playback continues without
                    // user input. This listener fires again when that clip ends.
                    String videoPath = VideoSpliceActivity.listPath.get(VideoSpliceActivity.getPlayIndex((VideoSpliceActivity) host));
                    ((ActivityVideoSpliceBinding) host.mDataBinding).videoView.setVideoPath(videoPath);

                    ((ActivityVideoSpliceBinding) host.mDataBinding).videoView.seekTo(1);
                    ((ActivityVideoSpliceBinding) host.mDataBinding).videoView.start();
                } else {
                    // Once the index reaches listPath.size(), finishPlay handles the end of the
                    // list, and the index stays at that value.
                    VideoSpliceActivity.finishPlay((VideoSpliceActivity) host);
                }
                break;
            // Reached for id 6 and for any id not matched above.
            default:
                ((ActivityVideoTextBinding) host.mDataBinding).tvCurrentTime.setText("00:00");
                ((ActivityVideoTextBinding) host.mDataBinding).ivPlay.setImageResource(2131230887);
                ((ActivityVideoTextBinding) host.mDataBinding).videoView.seekTo(1);
                VideoTextActivity.callStopTime((VideoTextActivity) host);
                break;
        }
    }
}
