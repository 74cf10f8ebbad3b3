// Stand-in for utilcodex's obfuscated UtilsBridge-style holder (com.blankj:utilcode i_2): each static
// member hands on to the real utilcodex class that does the work.
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class i_2 {
    private i_2() {
    }

    /** ConvertUtils.byte2FitMemorySize(bytes, precision). */
    public static String d(int precision, long bytes) {
        return ConvertUtils.byte2FitMemorySize(bytes, precision);
    }

    /** SizeUtils.dp2px. */
    public static int j(float dp) {
        return SizeUtils.dp2px(dp);
    }

    /** SizeUtils.sp2px. */
    public static int b0(float sp) {
        return SizeUtils.sp2px(sp);
    }

    /** Utils.getApp(). */
    public static Application o() {
        return Utils.getApp();
    }

    /** AppUtils.getAppName(pkg). */
    public static String t(String pkg) {
        return AppUtils.getAppName(pkg);
    }

    /** AppUtils.getAppPath(pkg). */
    public static String u(String pkg) {
        return AppUtils.getAppPath(pkg);
    }

    /** AppUtils.getAppVersionName(pkg). */
    public static String w(String pkg) {
        return AppUtils.getAppVersionName(pkg);
    }

    /** AppUtils.getAppIcon(pkg). */
    public static Drawable p(String pkg) {
        return AppUtils.getAppIcon(pkg);
    }

    /** IntentUtils.getInstallAppIntent(path). */
    public static Intent B(String path) {
        return IntentUtils.getInstallAppIntent(path);
    }

    /** ZipUtils.unzipFile(zip, destDir). */
    public static List<File> d0(String zipPath, String destDir) throws IOException {
        return ZipUtils.unzipFile(zipPath, destDir);
    }

    /** ZipUtils' zipFile(src, rootPath, zos, comment = null): writes src (a file or a whole folder) into zos. */
    public static boolean m0(File src, String rootPath, ZipOutputStream zos) throws IOException {
        rootPath = rootPath + (rootPath.trim().length() == 0 ? "" : File.separator) + src.getName();
        if (src.isDirectory()) {
            File[] files = src.listFiles();
            if (files == null || files.length <= 0) {
                zos.putNextEntry(new ZipEntry(rootPath + '/'));
                zos.closeEntry();
            } else {
                for (File file : files) {
                    if (!m0(file, rootPath, zos)) return false;
                }
            }
        } else {
            try (InputStream is = new FileInputStream(src)) {
                zos.putNextEntry(new ZipEntry(rootPath));
                byte[] buffer = new byte[8192];
                int len;
                while ((len = is.read(buffer)) != -1) {
                    zos.write(buffer, 0, len);
                }
                zos.closeEntry();
            }
        }
        return true;
    }

    /** ImageUtils.drawable2Bitmap. */
    public static Bitmap k(Drawable drawable) {
        return ImageUtils.drawable2Bitmap(drawable);
    }

    /** ImageUtils.rotate(bitmap, degrees, px, py). */
    public static Bitmap W(Bitmap src, int degrees, float px, float py) {
        return ImageUtils.rotate(src, degrees, px, py);
    }

    /** ImageUtils.getRotateDegree(path). */
    public static int E(String path) {
        return ImageUtils.getRotateDegree(path);
    }

    /** ImageUtils.save2Album(bitmap, format). */
    public static File Y(Bitmap bitmap, Bitmap.CompressFormat format) {
        return ImageUtils.save2Album(bitmap, format);
    }

    /** ImageUtils.save(bitmap, file, format). */
    public static boolean X(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        return ImageUtils.save(bitmap, file, format);
    }

    /** ImageUtils.view2Bitmap. */
    public static Bitmap j0(View view) {
        return ImageUtils.view2Bitmap(view);
    }

    /** UriUtils.uri2File. */
    public static File g0(Uri uri) {
        return UriUtils.uri2File(uri);
    }
}
