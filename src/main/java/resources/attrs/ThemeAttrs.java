/*
 * A static one-element int array holding a single attribute id.
 */
package resources.attrs;

public abstract class ThemeAttrs {

    public static final int[] attrs = new int[] {
        2130968972
    };
}
