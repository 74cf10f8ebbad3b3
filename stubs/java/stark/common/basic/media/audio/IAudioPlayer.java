// Stand-in for the maker's SDK (stark.common.basic.media.audio): a simple audio player.
package stark.common.basic.media.audio;

public interface IAudioPlayer {
    void play(String path);

    void pause();

    void resume();

    void stop();

    boolean isPlaying();

    void seekTo(int ms);

    /** 1 = normal speed. */
    void setSpeed(float speed);

    /** 1 = normal pitch. */
    void setPitch(float pitch);

    void setListener(IListener listener);

    interface IListener {
        void onPlayChange(boolean isPlaying);

        /** Called about twice a second while playing. */
        void onUpdatePlayTime(int curPlayMs, int totalDurationMs);
    }
}
