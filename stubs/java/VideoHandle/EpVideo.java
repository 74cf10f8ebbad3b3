// Stand-in for the ffmpeg-based editor library's (EpMedia, package VideoHandle) video input, which
// no registry serves.
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

/** One video input of an EpEditor call with its clip range and the pictures drawn over it. */
public class EpVideo {
    private final String videoPath;
    private final List<EpDraw> draws = new ArrayList<>();
    private float clipStart;
    private float clipDuration;
    private boolean clipped;

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    /** Draws the picture of epDraw over the whole video. */
    public EpVideo addDraw(EpDraw epDraw) {
        draws.add(epDraw);
        return this;
    }

    /** Keeps durationSec seconds from startSec (both in seconds). */
    public EpVideo clip(float startSec, float durationSec) {
        clipStart = startSec;
        clipDuration = durationSec;
        clipped = true;
        return this;
    }

    public boolean isClipped() {
        return clipped;
    }

    public float getClipStart() {
        return clipStart;
    }

    public float getClipDuration() {
        return clipDuration;
    }

    public List<EpDraw> getEpDraws() {
        return draws;
    }
}
