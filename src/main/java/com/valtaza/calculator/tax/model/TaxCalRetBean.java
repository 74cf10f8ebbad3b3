package com.valtaza.calculator.tax.model;

import java.io.Serializable;

/** The result of a tax calculation; calBean is the salary input (null for bonus/remuneration). */
public class TaxCalRetBean implements Serializable {
    public float handSalary;
    public float salaryBeforeTax;
    public float personalSheBao;
    public float personalGjj;
    public float personalIncomeTax;
    public float personalJlAmount;
    public float companyJlAmount;
    public TaxCalBean calBean;
}
