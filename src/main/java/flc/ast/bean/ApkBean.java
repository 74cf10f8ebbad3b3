package flc.ast.bean;

import androidx.annotation.Keep;

import com.valtaza.apkextract.lib.model.AeExportInfo;

/**
 * One app row: the package name, and for an exported APK its export record.
 */
@Keep
public class ApkBean {
    public String pkgName;
    public AeExportInfo info;
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
