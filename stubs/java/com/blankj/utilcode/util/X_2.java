// Stand-in for the obfuscated utilcodex name of ToastUtils (com.blankj:utilcodex); hands on to the real class.
package com.blankj.utilcode.util;

public final class X_2 {
    private X_2() {
    }

    /** ToastUtils' show(text, duration): 0 short, otherwise long. */
    public static void a(CharSequence text, int duration) {
        if (duration == 0) {
            ToastUtils.showShort(text);
        } else {
            ToastUtils.showLong(text);
        }
    }

    /** ToastUtils.showShort(@StringRes int). */
    public static void b(int resId) {
        ToastUtils.showShort(resId);
    }
}
