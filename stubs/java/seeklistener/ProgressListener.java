// Stand-in for the audio track view library's listener (package seeklistener), which no registry
// serves.
package seeklistener;

/** Times (ms) a user picks on an audio track view. */
public interface ProgressListener {
    /** The left handle (start of the range) was let go at this time. */
    void onSeekA(long timeMs);

    /** The right handle (end of the range) was let go at this time. */
    void onSeekB(long timeMs);

    /** The track was tapped at this time. */
    void onSeekC(long timeMs);
}
