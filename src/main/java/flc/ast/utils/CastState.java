package flc.ast.utils;

/**
 * The screencast state shared by the cast screens and the SDK callbacks. It lives as long as the
 * process, so a later visit of the cast hub finds the registration and the connected TV.
 */
public final class CastState {
    /** Set once the cast SDK reported a successful registration. */
    public static boolean isRegistered = false;
    public static boolean isConnected = false;
    /** Name of the connected TV, or "" when none is connected. */
    public static String deviceName = "";

    private CastState() {
    }
}
