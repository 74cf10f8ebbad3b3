// Stand-in for the obfuscated utilcodex name of SPUtils (com.blankj:utilcodex); wraps a real SPUtils instance.
package com.blankj.utilcode.util;

public final class z_2 {
    private final SPUtils sp;

    private z_2(SPUtils sp) {
        this.sp = sp;
    }

    /** SPUtils.getInstance(name). */
    public static z_2 a(String name) {
        return new z_2(SPUtils.getInstance(name));
    }

    /** getString(key) ("" when absent). */
    public String b(String key) {
        return sp.getString(key);
    }

    /** put(key, value). */
    public void c(String key, String value) {
        sp.put(key, value);
    }

    public void put(String key, String value) {
        sp.put(key, value);
    }
}
