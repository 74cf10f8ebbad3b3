package flc.ast.bean;

/**
 * One choice of a format dialog: its label (str), an optional value shown beside it (str2, e.g.
 * "1280*720") and whether it is the chosen one.
 */
public class FormatBean {
    private String str;
    private String str2;
    private boolean select;

    public FormatBean(String str, boolean select) {
        this(str, null, select);
    }

    public FormatBean(String str, String str2, boolean select) {
        this.str = str;
        this.str2 = str2;
        this.select = select;
    }

    public String getStr() {
        return str;
    }

    public String getStr2() {
        return str2;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
