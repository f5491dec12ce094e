package app.inject;

/**
 * Each attribute's index in a styleable lookup is its position in this array, so the order
 * matters.
 */
public abstract class ThemeAttrs {
    // Attribute resource ids of a styleable.
    public static final int[] attrs = {2130968879, 2130968984, 2130969881, 2130969884, 2130969947, 2130969948, 2130970033};
}
