// Stand-in for the maker's APK-export library (com.valtaza.apkextract), which no registry serves.
package com.valtaza.apkextract.lib.model;

/**
 * One exported APK file: the package it was exported from and where the copy lies.
 */
public class AeExportInfo {
    public String packageName;
    public String path;

    public AeExportInfo(String packageName, String path) {
        this.packageName = packageName;
        this.path = path;
    }
}
