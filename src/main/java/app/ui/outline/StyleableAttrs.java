/*
 * Holds one shared array of four attribute resource ids, in a fixed order.
 */
package app.ui.outline;

public abstract class StyleableAttrs {
    public static final int[] ids = {2130968830, 2130968831, 2130968832, 2130968833};
}
