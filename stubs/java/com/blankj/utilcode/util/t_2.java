// Stand-in for the obfuscated utilcodex name of PathUtils (com.blankj:utilcodex); hands on to the real class.
package com.blankj.utilcode.util;

public final class t_2 {
    private t_2() {
    }

    /** PathUtils.getFilesPathExternalFirst(): the app's files folder (the root of stark FileUtil.generateFilePath). */
    public static String b() {
        return PathUtils.getFilesPathExternalFirst();
    }
}
