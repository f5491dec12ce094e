/*
 * Two constant int arrays, of three and two entries, grouped by name into style and weight sets.
 */
package app.suggest;

public abstract class FontAttrs {

    public static final int[] fontStyleAttrs = {2130969394, 2130969395, 2130969396};
    public static final int[] fontWeightAttrs = {2130969393, 2130969397};
}
