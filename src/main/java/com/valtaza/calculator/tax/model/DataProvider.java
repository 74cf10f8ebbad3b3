/*
 * Supplies the calculator's data from code and from one SharedPreferences file. getCityWages
 * rebuilds the built-in city table on every call and puts the custom entry, read from preferences,
 * at index 0. The selected city, the custom entry and the deduction list are each stored as Gson
 * JSON under their own key, and each getter falls back to built-in defaults when nothing usable is
 * stored. getWageRateItems and its helpers turn a city's rates into the header-plus-six rows of
 * the rate table.
 */
package com.valtaza.calculator.tax.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.R;

/**
 * The tax calculator's data: a small table of city bases and rates, the custom entry, the special
 * deductions, and the user's choices kept in SharedPreferences.
 */
public class DataProvider {
    /**
     * '#' comes first because the custom entry uses it as its letter, and under String.compareTo
     * '#' sorts before every capital, so a letter sort puts the custom entry on top.
     */
    public static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /** The name MySelectCityActivity looks for to open the custom-wage screen. */
    public static final String CUSTOM = "自定义";

    private static final String PREFS = "calculator_tax";
    private static final String KEY_CITY = "sel_city_wage";
    private static final String KEY_CUSTOM = "custom_wage";
    private static final String KEY_DEDUCTIONS = "deductions";
    private static final Gson GSON = new Gson();

    /** Rates (%) in the order pension, medical, unemployment, work injury, maternity, housing fund. */
    private static CityWage city(String name, String letter, String sbMin, String sbMax, String gjjMin,
                                 String gjjMax, String[] personal, String[] company) {
        return new CityWage(name, letter, new CityWage.Rate(sbMin, sbMax, gjjMin, gjjMax, personal, company));
    }

    /** The cities, sorted by letter; the first real one is the default. */
    public static List<CityWage> getCityWages() {
        // The list is built anew on each call, so callers may change the returned entries without
        // touching the table.
        List<CityWage> list = new ArrayList<>();
        // The custom entry is read from preferences here and takes index 0, so the first built-in
        // city, Beijing, sits at index 1.
        list.add(getCustomWage());
        list.add(city("Beijing", "B", "6326", "33891", "2420", "33891",
                new String[]{"8", "2", "0.5", "0", "0", "12"}, new String[]{"16", "9.8", "0.5", "0.4", "0.8", "12"}));
        list.add(city("Chengdu", "C", "4071", "20355", "2100", "27159",
                new String[]{"8", "2", "0.4", "0", "0", "6"}, new String[]{"16", "7.5", "0.6", "0.4", "0.8", "6"}));
        list.add(city("Guangzhou", "G", "5284", "26421", "2300", "38082",
                new String[]{"8", "2", "0.2", "0", "0", "5"}, new String[]{"16", "5.5", "0.32", "0.2", "0.85", "5"}));
        list.add(city("Hangzhou", "H", "4462", "22311", "2280", "36345",
                new String[]{"8", "2", "0.5", "0", "0", "12"}, new String[]{"16", "9.5", "0.5", "0.4", "0", "12"}));
        list.add(city("Shanghai", "S", "7310", "36549", "2690", "36549",
                new String[]{"8", "2", "0.5", "0", "0", "7"}, new String[]{"16", "10", "0.5", "0.26", "0", "7"}));
        list.add(city("Shenzhen", "S", "2360", "26421", "2360", "41190",
                new String[]{"8", "2", "0.3", "0", "0", "5"}, new String[]{"16", "5", "0.7", "0.14", "0.5", "5"}));
        return list;
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The saved city, or the default city when none was chosen. */
    public static CityWage getSelCityWage() {
        // A stored entry is used only if it parses and has a Rate. JSON that Gson cannot parse
        // throws rather than falling back.
        String json = prefs().getString(KEY_CITY, null);
        if (json != null) {
            CityWage saved = GSON.fromJson(json, CityWage.class);
            if (saved != null && saved.rate != null) {
                return saved;
            }
        }
        // Index 1 is Beijing, since index 0 is always the custom entry.
        return getCityWages().get(1);
    }

    public static void saveSelCityWage(CityWage cityWage) {
        if (cityWage != null) {
            // apply() writes in the background. A null entry is ignored and leaves the old choice
            // stored.
            prefs().edit().putString(KEY_CITY, GSON.toJson(cityWage)).apply();
        }
    }

    /** The custom entry: last saved custom values, else the default city's values. */
    public static CityWage getCustomWage() {
        String json = prefs().getString(KEY_CUSTOM, null);
        CityWage custom = json == null ? null : GSON.fromJson(json, CityWage.class);
        // With no stored custom entry, or one without a Rate, the custom entry starts from the
        // same bases and rates as the Beijing row, named CUSTOM and lettered '#'. Only base.rate
        // is kept; its empty name and letter are dropped.
        if (custom == null || custom.rate == null) {
            CityWage base = city("", "", "6326", "33891", "2420", "33891",
                    new String[]{"8", "2", "0.5", "0", "0", "12"}, new String[]{"16", "9.8", "0.5", "0.4", "0.8", "12"});
            custom = new CityWage(CUSTOM, "#", base.rate);
        }
        return custom;
    }

    public static void saveCustomWage(CityWage cityWage) {
        if (cityWage != null) {
            prefs().edit().putString(KEY_CUSTOM, GSON.toJson(cityWage)).apply();
        }
    }

    /** The special deductions (monthly amounts), with the user's last choices. */
    public static List<DeductionBean> getDeductions() {
        // A stored list is returned as saved, with each checked flag. Only when none is stored
        // does the default list below appear, with every entry unchecked.
        String json = prefs().getString(KEY_DEDUCTIONS, null);
        if (json != null) {
            List<DeductionBean> saved = GSON.fromJson(json, new TypeToken<List<DeductionBean>>() {
            }.getType());
            if (saved != null) {
                return saved;
            }
        }
        Context context = Utils.getApp();
        // This is a mutable ArrayList, so callers can edit it. The amounts are monthly values as
        // strings, and the names come from string resources.
        return new ArrayList<>(Arrays.asList(
                new DeductionBean(context.getString(R.string.tax_ded_children), "2000"),
                new DeductionBean(context.getString(R.string.tax_ded_education), "400"),
                new DeductionBean(context.getString(R.string.tax_ded_loan), "1000"),
                new DeductionBean(context.getString(R.string.tax_ded_rent), "1500"),
                new DeductionBean(context.getString(R.string.tax_ded_elderly), "3000"),
                new DeductionBean(context.getString(R.string.tax_ded_infant), "2000")));
    }

    public static void saveDeductions(List<DeductionBean> deductions) {
        if (deductions != null) {
            prefs().edit().putString(KEY_DEDUCTIONS, GSON.toJson(deductions)).apply();
        }
    }

    /** HEAD, then pension, medical, unemployment, work injury, maternity, housing fund (rows 1..6). */
    public static List<WageRateBean> getWageRateItems(CityWage cityWage) {
        Context context = Utils.getApp();
        List<WageRateBean> list = new ArrayList<>();
        // The header row carries the column titles in its personal and company fields.
        list.add(headBean(context, context.getString(R.string.tax_rate_personal), context.getString(R.string.tax_rate_company)));
        WageRateBean.Type[] types = WageRateBean.Type.values();
        // Starting at 1 skips HEAD, and type i reads rate index i - 1. For example, YANG_LAO
        // (ordinal 1) reads personal[0], which is "8" for Beijing, and GONG_JI_JIN (ordinal 6)
        // reads index 5. Each array needs at least six entries, or the indexing throws.
        for (int i = 1; i < types.length; i++) {
            list.add(new WageRateBean(types[i], typeName(context, types[i]),
                    cityWage.rate.personal[i - 1], cityWage.rate.company[i - 1]));
        }
        return list;
    }

    /**
     * The row's name is the tax_item title, and personal and company are the column titles the
     * caller passes, so the rate table and the amount table share this header.
     */
    public static WageRateBean headBean(Context context, String personal, String company) {
        return new WageRateBean(WageRateBean.Type.HEAD, context.getString(R.string.tax_item), personal, company);
    }

    public static String typeName(Context context, WageRateBean.Type type) {
        switch (type) {
            case YANG_LAO:
                return context.getString(R.string.tax_wage_yang_lao);
            case YI_LIAO:
                return context.getString(R.string.tax_wage_yi_liao);
            case SHI_YE:
                return context.getString(R.string.tax_wage_shi_ye);
            case GONG_SHANG:
                return context.getString(R.string.tax_wage_gong_shang);
            case SHENG_YU:
                return context.getString(R.string.tax_wage_sheng_yu);
            case GONG_JI_JIN:
                return context.getString(R.string.tax_wage_gong_ji_jin);
            // HEAD and any other unmatched type get the tax_item title.
            default:
                return context.getString(R.string.tax_item);
        }
    }

    private DataProvider() {
    }
}
