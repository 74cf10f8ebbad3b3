// Stand-in for the audio track view library (package trackview), which no registry serves.
package trackview;

/** Where AudioTrackView1 draws its start/end time texts. */
public enum TextPosition1 {
    TOP, BOTTOM
}
