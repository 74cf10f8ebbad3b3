// Stand-in for utilcodex's NetworkUtils.getIPAddress(true) as the app calls it (com.blankj:utilcodex), with a setting over it.
package com.blankj.utilcode.util;

public final class q_2 {
    private q_2() {
    }

    /**
     * NetworkUtils.getIPAddress(true). The setting (system property) "stark.ip" overrides it, so a
     * run on a machine without Wi-Fi (tests) can point the address at this machine (127.0.0.1).
     */
    public static String a() {
        String ip = System.getProperty("stark.ip");
        return ip != null ? ip : NetworkUtils.getIPAddress(true);
    }
}
