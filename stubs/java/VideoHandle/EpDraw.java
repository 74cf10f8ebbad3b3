// Stand-in for the ffmpeg-based editor library's (EpMedia, package VideoHandle) picture overlay,
// which no registry serves.
package VideoHandle;

/**
 * A picture (e.g. a PNG) drawn over a video at (x, y), scaled to width x height (0 keeps the
 * picture's own size on that side) and turned by rotate degrees.
 */
public class EpDraw {
    private final String picPath;
    private final int picX;
    private final int picY;
    private final float picWidth;
    private final float picHeight;
    private final boolean animation;
    private double rotate;

    public EpDraw(String picPath, int picX, int picY, float picWidth, float picHeight, boolean animation) {
        this.picPath = picPath;
        this.picX = picX;
        this.picY = picY;
        this.picWidth = picWidth;
        this.picHeight = picHeight;
        this.animation = animation;
    }

    public EpDraw setRotate(double degrees) {
        this.rotate = degrees;
        return this;
    }

    public String getPicPath() {
        return picPath;
    }

    public int getPicX() {
        return picX;
    }

    public int getPicY() {
        return picY;
    }

    public float getPicWidth() {
        return picWidth;
    }

    public float getPicHeight() {
        return picHeight;
    }

    /** True for an animated picture (GIF): it is looped for the whole video. */
    public boolean isAnimation() {
        return animation;
    }

    public double getRotate() {
        return rotate;
    }
}
