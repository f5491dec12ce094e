package ru.yandex.searchlib.informers.main;

/**
 * Temperature of a weather informer response: the value as the server sends it (an empty value
 * means no data) and its unit.
 */
public class Temperature {

    private final String value;
    private final String unit;

    public Temperature(final String value, final String unit) {
        this.value = value;
        this.unit = unit;
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }
}
