package flc.ast.bean;

/**
 * An entry of the effect list: its name, its icon, its effect type (0 cartoon, 1 pixelate, 2 and up
 * an AI effect), how it is paid for (0 free, 1 paid, 2 VIP) and whether it is the chosen one.
 */
public class MySpecialBean {
    private String name;
    private int iconRes;
    private int type;
    private int pay;
    private boolean select;

    public MySpecialBean(String name, int iconRes, int type, int pay, boolean select) {
        this.name = name;
        this.iconRes = iconRes;
        this.type = type;
        this.pay = pay;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getType() {
        return type;
    }

    public int getPay() {
        return pay;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
