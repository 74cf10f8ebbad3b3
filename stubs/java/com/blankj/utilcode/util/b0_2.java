// Stand-in for the obfuscated utilcodex name of UtilsActivityLifecycleImpl (com.blankj:utilcodex): the list of live activities.
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.LinkedList;

public final class b0_2 {
    /** UtilsActivityLifecycleImpl.INSTANCE. */
    public static final b0_2 g = new b0_2();

    private b0_2() {
    }

    /** The activities utilcodex tracks, oldest first. */
    public LinkedList<Activity> c() {
        return new LinkedList<>(UtilsActivityLifecycleImpl.INSTANCE.getActivityList());
    }
}
