// Stand-in for the maker's APK-export library (com.valtaza.apkextract), which no registry serves.
package com.valtaza.apkextract.lib.model;

/**
 * One exported APK file: the package it was exported from, the app's name and where the copy lies.
 */
public class AeExportInfo {
    public String packageName;
    public String appName;
    public String exportFilePath;

    public AeExportInfo(String packageName, String appName, String exportFilePath) {
        this.packageName = packageName;
        this.appName = appName;
        this.exportFilePath = exportFilePath;
    }
}
