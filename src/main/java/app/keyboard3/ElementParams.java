/*
 * One parsed layout-set Element: its keyboard resource id, count and number-row flag.
 */
package app.keyboard3;

public final class ElementParams
{
    public int elementId;
    public int count;
    public boolean keyboardEnabled;
}
