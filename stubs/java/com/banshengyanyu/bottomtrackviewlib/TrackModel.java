// Stand-in for the bottom track view library's track modes (com.banshengyanyu.bottomtrackviewlib), which no registry serves.
package com.banshengyanyu.bottomtrackviewlib;

public class TrackModel {
    /** How the clip track shows the video. */
    public enum ClipVideoMode {
        OPERATION
    }

    /** What the handles of the clip track do; in CLIP they pick the part to keep. */
    public enum ClipMode {
        CLIP
    }
}
