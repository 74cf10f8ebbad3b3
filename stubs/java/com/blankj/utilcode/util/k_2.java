// Stand-in for the obfuscated utilcodex name of FileUtils (com.blankj:utilcodex); hands on to the real class.
package com.blankj.utilcode.util;

import java.io.File;

public final class k_2 {
    private k_2() {
    }

    /** FileUtils.delete(String). */
    public static boolean f(String path) {
        return FileUtils.delete(path);
    }

    /** FileUtils.delete(File). */
    public static boolean g(File file) {
        return FileUtils.delete(file);
    }

    /** FileUtils.getFileByPath. */
    public static File j(String path) {
        return FileUtils.getFileByPath(path);
    }

    /** FileUtils.getFileExtension (no dot). */
    public static String k(String path) {
        return FileUtils.getFileExtension(path);
    }

    /** FileUtils.getFileLastModified. */
    public static long l(String path) {
        return FileUtils.getFileLastModified(path);
    }

    /** FileUtils.getLength. */
    public static long n(String path) {
        return FileUtils.getLength(path);
    }

    /** FileUtils.getFileName. */
    public static String o(String path) {
        return FileUtils.getFileName(path);
    }

    /** FileUtils.getFileNameNoExtension. */
    public static String p(String path) {
        return FileUtils.getFileNameNoExtension(path);
    }

    /** FileUtils.getSize(String): a readable size of a file or folder. */
    public static String q(String path) {
        return FileUtils.getSize(path);
    }

    /** FileUtils.rename(path, newName). */
    public static boolean u(String path, String newName) {
        return FileUtils.rename(path, newName);
    }
}
