/*
 * Keeps one shared ComposableLambdaImpl, created once with a fixed key and its tracked flag false,
 * whose body is the title slot of ColorPickerSlots.
 */
package app.spinner;

public abstract class ColorPickerComposableCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composableCache = new androidx.compose.runtime.internal.ComposableLambdaImpl(-854826123, false, ColorPickerSlots.titleSlot);
}
