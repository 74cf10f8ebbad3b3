// Stand-in for the maker's APK-export library (com.valtaza.apkextract), which no registry serves.
package com.valtaza.apkextract.lib.model;

/** Told by AeExporter, on the main thread, of each export made and each export deleted. */
public interface AeExportListener {
    void onAddExportInfo(AeExportInfo exportInfo);

    void onDelExportInfo(AeExportInfo exportInfo);
}
