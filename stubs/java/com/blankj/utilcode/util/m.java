// Stand-in for the obfuscated utilcodex name of GsonUtils (com.blankj:utilcodex); hands on to the real class.
package com.blankj.utilcode.util;

import java.lang.reflect.Type;

public final class m {
    private m() {
    }

    /** GsonUtils.fromJson(json, type). */
    public static <T> T b(String json, Type type) {
        return GsonUtils.fromJson(json, type);
    }

    /** GsonUtils.toJson(object). */
    public static String d(Object object) {
        return GsonUtils.toJson(object);
    }
}
