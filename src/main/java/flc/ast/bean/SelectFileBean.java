package flc.ast.bean;

import androidx.annotation.Keep;

import java.io.File;

/**
 * One item of a transfer record. type: 1 picture, 2 video, 3 audio, 4 app, 5 contact. For a file
 * path is its path; for a contact name is the contact's name and path its phone number.
 */
@Keep
public class SelectFileBean {

    private int type;
    private String path;
    private String name;
    private boolean selected;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The length of the file at path, 0 when there is none. */
    public long getSize() {
        return path == null ? 0 : new File(path).length();
    }
}
