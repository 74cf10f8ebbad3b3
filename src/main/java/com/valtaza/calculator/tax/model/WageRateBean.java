/*
 * Holds one table row. Its type and name are fixed at construction, while the personal and company
 * strings can be replaced through setters.
 */
package com.valtaza.calculator.tax.model;

/** One row of the insurance/fund table: a name with a personal and a company value. */
public class WageRateBean {
    /**
     * Order matters: HEAD must stay at ordinal 0, and ordinals 1 to 6 index the rate arrays and
     * the amount rows at ordinal minus one.
     */
    public enum Type {HEAD, YANG_LAO, YI_LIAO, SHI_YE, GONG_SHANG, SHENG_YU, GONG_JI_JIN}

    private final Type type;
    private final String name;
    private String personal;
    private String company;

    public WageRateBean(Type type, String name, String personal, String company) {
        this.type = type;
        this.name = name;
        this.personal = personal;
        this.company = company;
    }

    public Type getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPersonal() {
        return personal;
    }

    public void setPersonal(String personal) {
        this.personal = personal;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }
}
