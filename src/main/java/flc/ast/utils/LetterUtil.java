package flc.ast.utils;

import android.text.TextUtils;

/**
 * The index letters of the contact list: A to Z, then "#" for names that start with anything else.
 */
public final class LetterUtil {

    public static final String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private LetterUtil() {
    }

    /** The index letter of a name: its first letter upper-cased, or "#". */
    public static String getLetter(String name) {
        if (TextUtils.isEmpty(name)) {
            return "#";
        }
        char first = Character.toUpperCase(name.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }
}
