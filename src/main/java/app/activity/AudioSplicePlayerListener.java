package app.activity;

import android.widget.TextView;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;

/**
 * Mirrors player state into the audio splice screen: the play button icon, the time labels and the
 * progress view.
 */
public final class AudioSplicePlayerListener implements IAudioPlayer.IListener {
    public final AudioSpliceActivity activity;

    public AudioSplicePlayerListener(AudioSpliceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlayChange(boolean isPlaying) {
        AudioSpliceActivity activity = this.activity;
        // The two image resources swap the button between its two states.
        if (isPlaying) {
            activity.mDataBinding.ivPlay.setImageResource(2131230890);
        } else {
            activity.mDataBinding.ivPlay.setImageResource(2131231102);
        }
    }

    @Override
    public final void onUpdatePlayTime(int currentTime, int duration) {
        // The total gets a leading slash, and the progress view receives both on every tick.
        AudioSpliceActivity activity = this.activity;
        activity.mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(currentTime));
        activity.mDataBinding.tvTotalTime.setText("/" + TimeUtil.getMmss(duration));
        activity.mDataBinding.playProgressView.setPlayTime(currentTime);
        activity.mDataBinding.playProgressView.setDuration(duration);
    }
}
