// Stand-in for the ffmpeg-based editor library's (EpMedia, package VideoHandle) audio input,
// which no registry serves.
package VideoHandle;

/** One audio input of an EpEditor call with its options: clip range, tempo, pitch. */
public class EpAudio {
    private final String audioPath;
    private float clipStart;
    private float clipDuration;
    private boolean clipped;
    private float tempo = 1.0f;
    private float pitch = 1.0f;

    public EpAudio(String audioPath) {
        this.audioPath = audioPath;
    }

    public String getAudioPath() {
        return audioPath;
    }

    /** Keeps durationSec seconds from startSec (both in seconds). */
    public EpAudio clip(float startSec, float durationSec) {
        clipStart = startSec;
        clipDuration = durationSec;
        clipped = true;
        return this;
    }

    /** Speed factor (1 = unchanged), the pitch stays. */
    public EpAudio setTempo(float tempo) {
        this.tempo = tempo;
        return this;
    }

    /** Pitch factor (1 = unchanged), the speed stays. */
    public EpAudio setPitch(float pitch) {
        this.pitch = pitch;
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

    public float getTempo() {
        return tempo;
    }

    public float getPitch() {
        return pitch;
    }
}
