/*
 * Holds one entry of an extracted folder as four strings set once in the constructor. isSelect is
 * the only field that changes later, through setSelect.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One entry of an extracted folder: name, path, uri and size text.
 */
@Keep
public class MyFileBean {
    private String name;
    private String path;
    private String uri;
    /**
     * Text, not a byte count, so any size arithmetic must happen before the bean is built.
     */
    private String size;
    /**
     * Starts at the constructor's value; setSelect is the only way to change it.
     */
    private boolean isSelect;

    public MyFileBean(String name, String path, String uri, String size, boolean isSelect) {
        this.name = name;
        this.path = path;
        this.uri = uri;
        this.size = size;
        this.isSelect = isSelect;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getUri() {
        return uri;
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
