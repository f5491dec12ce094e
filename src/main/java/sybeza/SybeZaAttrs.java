/*
 * Holds two fixed int arrays, filled once when the class is first loaded.
 */
package sybeza;

public abstract class SybeZaAttrs {
    public static final int[] sybeZaAttrs;
    public static final int[] previewAttrs;

    static {
        sybeZaAttrs = new int[]{2130968984, 2130970023};
        previewAttrs = new int[]{2130968682};
    }
}
