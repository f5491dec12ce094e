package app.settings2;

/**
 * Binds a BooleanSetting to its boxed default and six optional Boolean values handed unchanged to
 * BaseSetting.
 */
public final class BooleanSetting2 extends BaseSetting {
    public final BooleanSetting source;

    public BooleanSetting2(BooleanSetting source, boolean defaultValue, Boolean min, Boolean max,
                           Boolean step, Boolean minStep, Boolean maxStep, Boolean allowedChars) {
        super(Boolean.valueOf(defaultValue), min, max, step, minStep, maxStep, allowedChars);
        this.source = source;
    }

    @Override
    public final Setting getSource() {
        return this.source;
    }

    /** The resolved value, under the name its readers use (getBooleanSetting(flag).getSummary()). */
    public final Boolean getSummary() {
        return (Boolean) this.value;
    }

    /** The resolved value, typed (what the settings report reads with get()). */
    public final Boolean get() {
        return (Boolean) this.value;
    }
}
