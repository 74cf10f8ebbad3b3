/*
 * Holds one row of the compress or decompress file list. The constructor sets the three text
 * fields once, and afterwards only the selection flag can change, through setSelect.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One file of the myCompress or myDecompress folder: name, path and size text.
 */
@Keep
public class MyComRecordBean {
    private String name;
    private String path;
    /**
     * Already formatted size text rather than a byte count, so sizes cannot be compared or summed
     * from this field.
     */
    private String size;
    private boolean isSelect;

    public MyComRecordBean(String name, String path, String size, boolean isSelect) {
        this.name = name;
        this.path = path;
        this.size = size;
        this.isSelect = isSelect;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getSize() {
        return size;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
