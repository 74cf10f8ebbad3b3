// Stand-in for the maker's SDK (stark.common.basic.utils): a seek bar's steps (0..maxProgress) to a value in [min, max] and back.
package stark.common.basic.utils;

public class ProgressConvertUtil {
    public static int value2Progress(float value, float min, float max, int maxProgress) {
        return Math.round((value - min) / (max - min) * maxProgress);
    }

    public static float progress2value(int progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }

    public static float progress2Value(int progress, float min, float max, int maxProgress) {
        return progress2value(progress, min, max, maxProgress);
    }
}
