package app.spinner;

public abstract class ColorPickerLabelCache {
    /**
     * Shared single instances, so recomposition reuses the same lambdas for subtitleSlot and
     * captionSlot.
     */
    public static final a0.d_2 hueSliderComposable = new a0.d_2(-1825519932, ColorPickerSlots.subtitleSlot, false);
    public static final a0.d_2 alphaSliderComposable = new a0.d_2(-1102229499, ColorPickerSlots.captionSlot, false);
}
