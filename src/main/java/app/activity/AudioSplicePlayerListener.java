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
    public final void onPlayChange(boolean z) {
        AudioSpliceActivity activity = this.activity;
        // z is true while playing; the two image resources swap the button between its two states.
        if (z) {
            activity.mDataBinding.ivPlay.setImageResource(2131230890);
        } else {
            activity.mDataBinding.ivPlay.setImageResource(2131231102);
        }
    }

    @Override
    public final void onUpdatePlayTime(int i, int i2) {
        // i is the current position and i2 the total duration; the total gets a leading slash, and
        // the progress view receives both on every tick.
        AudioSpliceActivity activity = this.activity;
        activity.mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(i));
        activity.mDataBinding.tvTotalTime.setText("/" + TimeUtil.getMmss(i2));
        activity.mDataBinding.playProgressView.setPlayTime(i);
        activity.mDataBinding.playProgressView.setDuration(i2);
    }
}
