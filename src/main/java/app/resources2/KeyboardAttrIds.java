/*
 * Holds two attribute resource ids in one fixed int array.
 */
package app.resources2;

public abstract class KeyboardAttrIds {
    public static final int[] attrIds = {2130969280, 2130969971};
}
