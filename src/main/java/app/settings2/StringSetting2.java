package app.settings2;

/**
 * Binds a StringSetting to its default and six optional String values handed unchanged to
 * BaseSetting.
 */
public final class StringSetting2 extends BaseSetting {
    public final StringSetting source;

    public StringSetting2(StringSetting source, String defaultValue, String option1, String option2,
                          String option3, String option4, String option5, String option6) {
        super(defaultValue, option1, option2, option3, option4, option5, option6);
        this.source = source;
    }

    @Override
    public final Setting getSource() {
        return this.source;
    }

    /** The resolved value, typed (what the settings report reads with get()). */
    public final String get() {
        return (String) this.value;
    }
}
