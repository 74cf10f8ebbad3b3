// Stand-in for the audio track view library (package trackview), which no registry serves.
package trackview;

/** Where AudioTrackView draws its start/end time texts. */
public enum TextPosition {
    TOP, BOTTOM
}
