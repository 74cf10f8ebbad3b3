package com.valtaza.calculator.mortgage.model;

/**
 * A mortgage: the commercial and fund amounts (in 10,000s), their rates (% a year) and the years.
 * An absent loan has amount 0.
 */
public class LoanModel {
    public float commercialAmount;
    public float fundAmount;
    public float commercialRate;
    public float fundRate;
    public int years;
}
