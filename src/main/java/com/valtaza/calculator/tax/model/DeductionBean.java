/*
 * Holds one deduction's name and monthly amount as fixed text, plus a checked flag that callers
 * toggle. Gson saves and restores all three fields.
 */
package com.valtaza.calculator.tax.model;

/** A special deduction: its name, monthly amount and whether it applies. */
public class DeductionBean {
    private String name;
    private String value;
    private boolean checked;

    public DeductionBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
