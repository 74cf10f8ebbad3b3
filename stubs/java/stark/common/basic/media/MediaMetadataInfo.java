// Stand-in for the maker's SDK (stark.common.basic.media): what a media file's container says (size, rate, length).
package stark.common.basic.media;

public class MediaMetadataInfo {
    private int width;
    private int height;
    /** bits per second */
    private int bitrate;
    /** milliseconds */
    private long duration;
    private int rotation;
    private float frameRate;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public float getFrameRate() {
        return frameRate;
    }

    public void setFrameRate(float frameRate) {
        this.frameRate = frameRate;
    }
}
