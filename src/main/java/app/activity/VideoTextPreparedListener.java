/*
 * Stores the prepared video's pixel width and height on VideoTextActivity. VideoTextSaveCallback
 * reads both values to size its text overlay, so preparation must finish before saving.
 */
package app.activity;

import android.media.MediaPlayer;

public final class VideoTextPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoTextActivity activity;

    public VideoTextPreparedListener(VideoTextActivity videoTextActivity) {
        this.activity = videoTextActivity;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int videoWidth = mediaPlayer.getVideoWidth();
        VideoTextActivity videoTextActivity = this.activity;
        // Width and height are set in two separate calls, so both are written in this callback
        // before any save reads them.
        VideoTextActivity.setVideoWidth(videoTextActivity, videoWidth);
        VideoTextActivity.setVideoHeight(videoTextActivity, mediaPlayer.getVideoHeight());
    }
}
