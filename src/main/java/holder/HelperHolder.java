package holder;

import helper.VideoHelper;

/**
 * Holds the one video helper of the format conversion screen.
 */
public final class HelperHolder {
    public static final VideoHelper helper = new VideoHelper();

    private HelperHolder() {
    }
}
