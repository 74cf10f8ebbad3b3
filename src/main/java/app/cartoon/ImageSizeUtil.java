/*
 * Fits an aspect ratio (width over height) to 1920 on the longer side, truncating the other side,
 * e.g. 0.75 gives 1440 by 1920 and 2.0 gives 1920 by 960.
 */
package app.cartoon;

import android.util.Size;

public final class ImageSizeUtil {

    public static Size computeTargetSize(float aspectRatio) {
        int width;
        int height;

        if (aspectRatio <= 1f) {
            height = 1920;
            width = (int) (1920 * aspectRatio);
        } else {
            width = 1920;
            height = (int) (1920 / aspectRatio);
        }

        return new Size(width, height);
    }
}
