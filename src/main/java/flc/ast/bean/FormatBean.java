package flc.ast.bean;

/**
 * One choice of a format dialog: its label, an optional value shown beside it (e.g.
 * "1280*720") and whether it is the chosen one.
 */
public class FormatBean {
    private String label;
    private String value;
    private boolean select;

    public FormatBean(String label, boolean select) {
        this(label, null, select);
    }

    public FormatBean(String label, String value, boolean select) {
        this.label = label;
        this.value = value;
        this.select = select;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
