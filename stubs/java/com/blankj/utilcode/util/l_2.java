// Stand-in for the obfuscated utilcodex name of FragmentUtils (com.blankj:utilcodex); hands on to its
// private operate(type, fm, ft, src, dest...).
package com.blankj.utilcode.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Method;

public final class l_2 {
    private l_2() {
    }

    /** FragmentUtils.operate: type 1 add, 2 show, 4 hide, 8 show one and hide the others, ... */
    public static void b(int type, FragmentManager fm, FragmentTransaction ft, Fragment src, Fragment... dest) {
        try {
            Method operate = FragmentUtils.class.getDeclaredMethod("operate", int.class, FragmentManager.class,
                    FragmentTransaction.class, Fragment.class, Fragment[].class);
            operate.setAccessible(true);
            operate.invoke(null, type, fm, ft, src, dest);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
