package com.valtaza.calculator.mortgage.model;

/**
 * A mortgage: a = commercial amount and b = fund amount (in 10,000s), c = commercial rate and
 * d = fund rate (% a year), e = years. An absent loan has amount 0.
 */
public class LoanModel {
    public float a;
    public float b;
    public float c;
    public float d;
    public int e;
}
