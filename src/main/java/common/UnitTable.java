/*
 * Builds, for each UnitType, a fresh list of UnitBean units from fixed factors, and picks each
 * type's starting unit. Each factor is how many of that unit make one reference unit, e.g. 0.001
 * km per metre or 1000 g per kilogram. Temperature is the only table with offsets, matching °F =
 * °C × 1.8 + 32 and K = °C + 273.15. Any type not listed falls through to the length table.
 */
package common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bean.UnitBean;
import unit.UnitType;

/** The unit tables of the converter. Reference units: m, m², L, kg, °C, m/s, s. */
public class UnitTable {

    private static UnitBean u(String name, String symbol, double factor) {
        // Plain units carry only a factor, with an offset of 0.
        return new UnitBean(name, symbol, factor, 0);
    }

    /** A fresh list of the type's units (the converter writes their values). */
    public static List<UnitBean> getUnitBeans(UnitType type) {
        switch (type) {
            case AREA:
                return list(u("Square kilometre", "km²", 1e-6), u("Hectare", "ha", 1e-4), u("Are", "a", 0.01),
                        u("Square metre", "m²", 1), u("Square decimetre", "dm²", 100), u("Square centimetre", "cm²", 1e4),
                        u("Square millimetre", "mm²", 1e6), u("Acre", "ac", 1 / 4046.8564224),
                        u("Square foot", "ft²", 1 / 0.09290304), u("Square inch", "in²", 1 / 0.00064516));
            case VOLUME:
                // Volume's reference unit is the litre, so the cubic metre's factor is 0.001, not
                // 1.
                return list(u("Cubic metre", "m³", 0.001), u("Litre", "L", 1), u("Decilitre", "dL", 10),
                        u("Centilitre", "cL", 100), u("Millilitre", "mL", 1000), u("US gallon", "gal", 1 / 3.785411784),
                        u("UK gallon", "gal (UK)", 1 / 4.54609), u("Cubic foot", "ft³", 1 / 28.316846592),
                        u("Cubic inch", "in³", 1 / 0.016387064));
            case WEIGHT:
                return list(u("Tonne", "t", 0.001), u("Kilogram", "kg", 1), u("Gram", "g", 1000),
                        u("Milligram", "mg", 1e6), u("Pound", "lb", 1 / 0.45359237), u("Ounce", "oz", 1 / 0.028349523125),
                        u("Carat", "ct", 5000));
            case TEMPERATURE:
                return list(new UnitBean("Celsius", "°C", 1, 0), new UnitBean("Fahrenheit", "°F", 1.8, 32),
                        new UnitBean("Kelvin", "K", 1, 273.15));
            case SPEED:
                return list(u("Metre per second", "m/s", 1), u("Kilometre per hour", "km/h", 3.6),
                        u("Mile per hour", "mph", 1 / 0.44704), u("Knot", "kn", 3.6 / 1.852),
                        u("Foot per second", "ft/s", 1 / 0.3048));
            case TIME:
                // Time factors are units per second, e.g. 1/60 minute per second, and a year is
                // fixed at 365 days.
                return list(u("Millisecond", "ms", 1000), u("Second", "s", 1), u("Minute", "min", 1 / 60d),
                        u("Hour", "h", 1 / 3600d), u("Day", "d", 1 / 86400d), u("Week", "wk", 1 / 604800d),
                        u("Year (365 days)", "yr", 1 / 31536000d));
            case LENGTH:
            default:
                return list(u("Kilometre", "km", 0.001), u("Metre", "m", 1), u("Decimetre", "dm", 10),
                        u("Centimetre", "cm", 100), u("Millimetre", "mm", 1000), u("Micrometre", "μm", 1e6),
                        u("Mile", "mi", 1 / 1609.344), u("Yard", "yd", 1 / 0.9144), u("Foot", "ft", 1 / 0.3048),
                        u("Inch", "in", 1 / 0.0254), u("Nautical mile", "nmi", 1 / 1852d));
        }
    }

    /** The unit a tab starts with: the reference unit, at 1. */
    public static UnitBean getDefaultUnitBean(UnitType type) {
        // The first unit with a factor of exactly 1 and an offset of 0 wins: the metre, m², litre,
        // kg, °C, m/s or second. The literal 1 compares exactly, and fractions such as 1/60d never
        // equal 1.
        for (UnitBean bean : getUnitBeans(type)) {
            if (bean.factor == 1 && bean.offset == 0) {
                return bean;
            }
        }
        // This is reached only when no such unit exists; it builds a second fresh list and returns
        // that list's first unit.
        return getUnitBeans(type).get(0);
    }

    private static List<UnitBean> list(UnitBean... beans) {
        // Copies into an ArrayList so the returned list can grow or shrink, which Arrays.asList
        // alone does not allow.
        return new ArrayList<>(Arrays.asList(beans));
    }
}
