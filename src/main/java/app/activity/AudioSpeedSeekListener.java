/*
 * Seek bar listener for the audio speed screen. The type field, fixed at construction, decides
 * whether the bar sets speed or pitch. Each user drag converts the bar position into a value,
 * stores it in the activity, refreshes its label and applies it to the player if one exists. The
 * stored value is the one AudioSpeedExportCallback later reads, so the export matches what was
 * last chosen here.
 */
package app.activity;

import android.widget.SeekBar;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.ProgressConvertUtil;

public final class AudioSpeedSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioSpeedActivity activity;
    public final int type;

    public AudioSpeedSeekListener(AudioSpeedActivity audioSpeedActivity, int type) {
        this.type = type;
        this.activity = audioSpeedActivity;
    }

    // Type 0 drives the playback speed, any other type the pitch
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.type) {
            case 0:
                // Only user drags change the value, so moving the bar from code does not feed back
                // into the speed.
                if (fromUser) {
                    // The bar position is converted by the library helper with the bounds 0.5f and
                    // 2.0f.
                    float progress2value = ProgressConvertUtil.progress2value(progress, 0.5f, 2.0f, 15);
                    AudioSpeedActivity audioSpeedActivity = this.activity;
                    AudioSpeedActivity.setSpeed(audioSpeedActivity, progress2value);
                    AudioSpeedActivity.refreshSpeedValue(audioSpeedActivity);
                    // The player may be absent. The new speed is still stored and shown, and it is
                    // used at export.
                    IAudioPlayer iAudioPlayer = audioSpeedActivity.mAudioPlayer;
                    if (iAudioPlayer != null) {
                        iAudioPlayer.setSpeed(AudioSpeedActivity.getSpeed(audioSpeedActivity));
                        return;
                    }
                    return;
                }
                return;
            default:
                if (fromUser) {
                    // Pitch follows the same flow with its own bounds, 0.1f and 2.0f.
                    float progress2value = ProgressConvertUtil.progress2value(progress, 0.1f, 2.0f, 19);
                    AudioSpeedActivity audioSpeedActivity = this.activity;
                    AudioSpeedActivity.setPitch(audioSpeedActivity, progress2value);
                    AudioSpeedActivity.refreshPitchValue(audioSpeedActivity);
                    // With no player the pitch is still stored and labelled.
                    IAudioPlayer iAudioPlayer = audioSpeedActivity.mAudioPlayer;
                    if (iAudioPlayer != null) {
                        iAudioPlayer.setPitch(AudioSpeedActivity.getPitch(audioSpeedActivity));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Neither type reacts to the start of a drag; values change only in onProgressChanged.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            case 0:
                return;
            default:
                return;
        }
    }

    /**
     * Neither type reacts to the end of a drag either.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            case 0:
                return;
            default:
                return;
        }
    }
}
