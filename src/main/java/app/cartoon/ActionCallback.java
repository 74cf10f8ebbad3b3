package app.cartoon;

/**
 * Marks a receiver of a cartoon or style-transfer result.
 */
public interface ActionCallback {
}
