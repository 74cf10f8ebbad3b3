/*
 * Mirrors the audio player's state onto AudioExtractActivity. The play button image flips between
 * two drawables as playback starts and stops. Each time update rewrites the current and total time
 * labels and passes both values to the progress view.
 */
package app.activity;

import android.widget.TextView;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;

public final class AudioExtractPlayListener implements IAudioPlayer.IListener {
    public final AudioExtractActivity activity;

    public AudioExtractPlayListener(AudioExtractActivity extractActivity) {
        this.activity = extractActivity;
    }

    @Override
    public final void onPlayChange(boolean isPlaying) {
        if (isPlaying) {
            activity.mDataBinding.ivAudioPlay.setImageResource(2131230890);
            return;
        }
        activity.mDataBinding.ivAudioPlay.setImageResource(2131231102);
    }

    @Override
    public final void onUpdatePlayTime(int currentTime, int totalTime) {
        TextView textView = activity.mDataBinding.tvAudioCurrentTime;
        String currentTimeStr = TimeUtil.getMmss(currentTime);
        textView.setText(currentTimeStr);
        // The total label is prefixed with a slash, so together the labels read as current/total.
        TextView textView2 = activity.mDataBinding.tvAudioTotalTime;
        StringBuilder sb = new StringBuilder();
        sb.append("/");
        String totalTimeStr = TimeUtil.getMmss(totalTime);
        sb.append(totalTimeStr);
        textView2.setText(sb.toString());
        activity.mDataBinding.audioProgressView.setPlayTime(currentTime);
        activity.mDataBinding.audioProgressView.setDuration(totalTime);
    }
}
