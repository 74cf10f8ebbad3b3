// Stand-in for the maker's SDK (stark.common.basic.utils): durations as clock text.
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {
    /** "mm:ss" of a duration in milliseconds (minutes go past 59). */
    public static String getMmss(long ms) {
        long s = Math.max(0, ms) / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    /** "HH:mm:ss" of a duration in milliseconds. */
    public static String getHHmmss(long ms) {
        long s = Math.max(0, ms) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
