// Stand-in for the maker's SDK (stark.common.basic.utils): text to a number, 0 when it is none.
package stark.common.basic.utils;

public class Str2NumUtil {
    public static float parse(String text) {
        if (text == null) return 0f;
        try {
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
