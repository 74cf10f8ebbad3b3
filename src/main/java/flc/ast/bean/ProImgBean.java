package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One picture of the cast screen's thumbnail strip: its path and whether it is the one shown.
 */
@Keep
public class ProImgBean {

    private String path;
    private boolean select;

    public ProImgBean(String path, boolean select) {
        this.path = path;
        this.select = select;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
