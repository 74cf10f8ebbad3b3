package bean;

/**
 * A unit: value in this unit = value in the type's reference unit × factor + offset (the offset is
 * 0 except for temperatures). value is the text shown for it.
 */
public class UnitBean {
    public String name;
    public String symbol;
    public double factor;
    public double offset;
    public String value;

    public UnitBean(String name, String symbol, double factor, double offset) {
        this.name = name;
        this.symbol = symbol;
        this.factor = factor;
        this.offset = offset;
        this.value = "1";
    }
}
