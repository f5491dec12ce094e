package app.spinner;

public abstract class ColorPickerComposableCache {
    /**
     * Built once and shared, so every use gets the same lambda for titleSlot.
     */
    public static final a0.d_2 composableCache = new a0.d_2(-854826123, ColorPickerSlots.titleSlot, false);
}
