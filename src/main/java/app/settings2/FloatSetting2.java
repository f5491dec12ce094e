/*
 * Pairs a FloatSetting with its float default, boxed, and six optional Float arguments passed
 * unchanged to BaseSetting; get() casts the stored value back to Float.
 */
package app.settings2;

public final class FloatSetting2 extends BaseSetting {
    public final FloatSetting source;

    public FloatSetting2(FloatSetting source, float defaultValue, Float min, Float max,
                         Float step, Float decimals, Float sign, Float validChar) {
        super(Float.valueOf(defaultValue), min, max, step, decimals, sign, validChar);
        this.source = source;
    }

    @Override
    public final Setting getSource() {
        return this.source;
    }

    /** The resolved value, typed (what the settings report reads with get()). */
    public final Float get() {
        return (Float) this.value;
    }
}
