/*
 * Holds two shared ComposableLambdaImpl instances, each with its own fixed key and tracked flag
 * false, whose bodies are the subtitle and caption slots of ColorPickerSlots.
 */
package app.spinner;

public abstract class ColorPickerLabelCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl hueSliderComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1825519932, false, ColorPickerSlots.subtitleSlot);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl alphaSliderComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1102229499, false, ColorPickerSlots.captionSlot);
}
