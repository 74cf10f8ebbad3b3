// Stand-in for the obfuscated utilcodex name of StringUtils (com.blankj:utilcodex); hands on to the real class.
package com.blankj.utilcode.util;

public final class c0_2 {
    private c0_2() {
    }

    /** StringUtils.isSpace(s): null or only whitespace. */
    public static boolean f(String s) {
        return StringUtils.isSpace(s);
    }
}
