/*
 * Carries one city's name, index letter and Rate as public mutable fields. Serializable lets it
 * travel as an Intent extra, and the PickItem getters expose the letter and name to the
 * letter-indexed picker.
 */
package com.valtaza.calculator.tax.model;

import java.io.Serializable;

/** A city's social-insurance and housing-fund bases and rates (percent), as text. */
public class CityWage implements Serializable, PickItem {
    public String cityName;
    public String letter;
    public Rate rate;

    public CityWage(String cityName, String letter, Rate rate) {
        this.cityName = cityName;
        this.letter = letter;
        this.rate = rate;
    }

    @Override
    public String getLetter() {
        return letter;
    }

    @Override
    public String getName() {
        return cityName;
    }

    /**
     * The bases stay strings, as shown or typed. getWageRateItems reads both arrays at indexes 0
     * to 5, so each array needs six entries.
     */
    public static class Rate implements Serializable {
        public String shebaoMin;
        public String shebaoMax;
        public String gongJiJinMin;
        public String gongJiJinMax;
        /** Personal and company rates in the order of WageRateBean.Type after HEAD. */
        public String[] personal;
        public String[] company;

        public Rate(String shebaoMin, String shebaoMax, String gongJiJinMin, String gongJiJinMax,
                    String[] personal, String[] company) {
            this.shebaoMin = shebaoMin;
            this.shebaoMax = shebaoMax;
            this.gongJiJinMin = gongJiJinMin;
            this.gongJiJinMax = gongJiJinMax;
            this.personal = personal;
            this.company = company;
        }
    }
}
