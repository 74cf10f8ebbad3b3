/*
 * Carries one document row as five strings fixed by the constructor plus a selection flag that
 * setSelect can change. No argument is checked, so null values are stored and returned as given.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One document of the media store: name, path, content uri, size and date text.
 */
@Keep
public class MyDocBean {
    private String name;
    private String path;
    /**
     * Kept beside path, so callers can use either the file path or the uri form of the same
     * document.
     */
    private String uri;
    private String size;
    /**
     * Display text, like size, so sorting by date would need parsing outside this class.
     */
    private String date;
    private boolean isSelect;

    public MyDocBean(String name, String path, String uri, String size, String date, boolean isSelect) {
        this.name = name;
        this.path = path;
        this.uri = uri;
        this.size = size;
        this.date = date;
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

    public String getDate() {
        return date;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
