package com.valtaza.calculator.tax.model;

/** An entry of the letter-indexed pick list. */
public interface PickItem {
    String getLetter();

    String getName();
}
