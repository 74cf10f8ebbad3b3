// Stand-in for the maker's SDK (stark.common.basic.media.audio): IAudioPlayer over android.media.MediaPlayer.
package stark.common.basic.media.audio;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AudioPlayerImpl implements IAudioPlayer {
    private static final String TAG = "AudioPlayerImpl";
    private static final long UPDATE_INTERVAL = 500;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private IListener listener;
    private boolean prepared;
    private float speed = 1f;
    private float pitch = 1f;
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            notifyTime();
            if (isPlaying()) handler.postDelayed(this, UPDATE_INTERVAL);
        }
    };

    @Override
    public void play(String path) {
        release();
        player = new MediaPlayer();
        prepared = false;
        player.setOnPreparedListener(mp -> {
            prepared = true;
            applyParams();
            mp.start();
            notifyPlayChange(true);
            startTicker();
        });
        player.setOnCompletionListener(mp -> {
            handler.removeCallbacks(ticker);
            notifyTime();
            notifyPlayChange(false);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            Log.w(TAG, "playback error " + what + "/" + extra + " for " + path);
            handler.removeCallbacks(ticker);
            notifyPlayChange(false);
            return true;
        });
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "cannot play " + path, e);
            notifyPlayChange(false);
        }
    }

    @Override
    public void pause() {
        if (isPlaying()) {
            player.pause();
            handler.removeCallbacks(ticker);
            notifyPlayChange(false);
        }
    }

    @Override
    public void resume() {
        if (player != null && prepared && !player.isPlaying()) {
            player.start();
            notifyPlayChange(true);
            startTicker();
        }
    }

    @Override
    public void stop() {
        boolean wasPlaying = isPlaying();
        release();
        if (wasPlaying) notifyPlayChange(false);
    }

    @Override
    public boolean isPlaying() {
        try {
            return player != null && prepared && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    @Override
    public void seekTo(int ms) {
        if (player != null && prepared) {
            player.seekTo(ms);
            // the time sought to: the player's own position moves only once the seek is done
            if (listener != null) listener.onUpdatePlayTime(ms, player.getDuration());
        }
    }

    @Override
    public void setSpeed(float speed) {
        this.speed = speed;
        applyParams();
    }

    @Override
    public void setPitch(float pitch) {
        this.pitch = pitch;
        applyParams();
    }

    @Override
    public void setListener(IListener listener) {
        this.listener = listener;
    }

    private void applyParams() {
        if (player == null || !prepared) return;
        try {
            boolean playing = player.isPlaying();
            player.setPlaybackParams(new PlaybackParams().setSpeed(speed).setPitch(pitch));
            // setPlaybackParams starts a paused player; keep the state the user chose
            if (!playing && player.isPlaying()) player.pause();
        } catch (Exception e) {
            Log.w(TAG, "playback params not applied", e);
        }
    }

    private void startTicker() {
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    private void notifyTime() {
        if (listener == null || player == null || !prepared) return;
        try {
            listener.onUpdatePlayTime(player.getCurrentPosition(), player.getDuration());
        } catch (IllegalStateException ignored) {
        }
    }

    private void notifyPlayChange(boolean playing) {
        if (listener != null) listener.onPlayChange(playing);
    }

    private void release() {
        handler.removeCallbacks(ticker);
        if (player != null) {
            try {
                player.release();
            } catch (Exception ignored) {
            }
            player = null;
        }
        prepared = false;
    }
}
