// Stand-in for the obfuscated utilcodex name of TimeUtils' per-thread date-format cache (com.blankj:utilcodex).
package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public final class S_2 {
    private S_2() {
    }

    /** TimeUtils' SDF_THREAD_LOCAL: one SimpleDateFormat per pattern and thread. */
    public static final ThreadLocal<Map<String, SimpleDateFormat>> a = new ThreadLocal<Map<String, SimpleDateFormat>>() {
        @Override
        protected Map<String, SimpleDateFormat> initialValue() {
            return new HashMap<>();
        }
    };
}
