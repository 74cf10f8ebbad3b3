package merge;

/**
 * One row of the audio splice screen: the audio's path, its length and the part of it kept.
 */
public class MergeItem {
    public String path;
    public long duration;
    public final ClipRange clipRange = new ClipRange();

    public MergeItem(String path, long duration) {
        this.path = path;
        this.duration = duration;
        clipRange.endTime = duration;
    }

    /** The kept part, in ms. */
    public static class ClipRange {
        long startTime;
        long endTime;

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }
    }
}
