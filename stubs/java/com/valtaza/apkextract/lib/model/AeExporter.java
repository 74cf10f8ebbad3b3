// Stand-in for the maker's APK-export library (com.valtaza.apkextract), which no registry serves.
package com.valtaza.apkextract.lib.model;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Copies an installed package's APK file into the export folder, and lists and deletes the copies
 * there. A copy is named after its package, so the folder itself is the record of the exports.
 * Listeners hear of each export and deletion on the main thread.
 */
public class AeExporter {
    private static final String EXT = ".apk";
    private static AeExporter sInstance;
    private final List<AeExportListener> mListeners = new CopyOnWriteArrayList<>();

    public static synchronized AeExporter getInstance() {
        if (sInstance == null) {
            sInstance = new AeExporter();
        }
        return sInstance;
    }

    public static String getExportRootDir() {
        return new File(Environment.getExternalStorageDirectory(), "ApkExport").getPath();
    }

    public static String getExportFileName(String pkgName) {
        return pkgName + EXT;
    }

    private static File getExportFile(String pkgName) {
        return new File(getExportRootDir(), getExportFileName(pkgName));
    }

    public void addListener(AeExportListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void delListener(AeExportListener listener) {
        mListeners.remove(listener);
    }

    private static AeExportInfo createInfo(String pkgName, String path) {
        String appName = AppUtils.getAppName(pkgName);
        return new AeExportInfo(pkgName, TextUtils.isEmpty(appName) ? pkgName : appName, path);
    }

    public boolean isExportExist(String pkgName) {
        return getExportFile(pkgName).isFile();
    }

    /** Copies the package's APK file over any earlier copy; false when it can't be read or written. */
    public Boolean export(String pkgName) {
        File src;
        try {
            ApplicationInfo app = Utils.getApp().getPackageManager().getApplicationInfo(pkgName, 0);
            src = app.sourceDir == null ? null : new File(app.sourceDir);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        if (src == null || !src.isFile()) {
            return false;
        }
        File dest = getExportFile(pkgName);
        File dir = dest.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        File tmp = new File(dir, dest.getName() + ".part");
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(tmp)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            tmp.delete();
            return false;
        }
        dest.delete();
        if (!tmp.renameTo(dest)) {
            return false;
        }
        AeExportInfo info = createInfo(pkgName, dest.getPath());
        new Handler(Looper.getMainLooper()).post(() -> {
            for (AeExportListener listener : mListeners) {
                listener.onAddExportInfo(info);
            }
        });
        return true;
    }

    /** The exported copies, newest first. */
    public List<AeExportInfo> getExportInfos() {
        List<AeExportInfo> infos = new ArrayList<>();
        File[] files = new File(getExportRootDir()).listFiles();
        if (files == null) {
            return infos;
        }
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            String name = file.getName();
            if (file.isFile() && name.endsWith(EXT)) {
                infos.add(createInfo(name.substring(0, name.length() - EXT.length()), file.getPath()));
            }
        }
        return infos;
    }

    public boolean delExport(AeExportInfo info) {
        if (info == null || !new File(info.exportFilePath).delete()) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (AeExportListener listener : mListeners) {
                listener.onDelExportInfo(info);
            }
        });
        return true;
    }
}
