package unit;

/** The kinds of units the converter handles, in tab order. */
public enum UnitType {
    LENGTH, AREA, VOLUME, WEIGHT, TEMPERATURE, SPEED, TIME
}
