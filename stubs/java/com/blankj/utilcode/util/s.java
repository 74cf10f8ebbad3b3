// Stand-in for the obfuscated utilcodex name of NumberUtils (com.blankj:utilcodex); hands on to the real class.
package com.blankj.utilcode.util;

public final class s {
    private s() {
    }

    /** NumberUtils.format(value, 2): two decimal places. */
    public static String a(double value) {
        return NumberUtils.format(value, 2);
    }
}
