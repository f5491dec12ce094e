/*
 * Holds one int setting with a default, nullable upper and lower bounds and an optional validator.
 * The bounds are stored without being checked against the default or each other, and bit 0x80 of
 * flags drops the validator.
 */
package app.settings2;

public final class IntSetting implements Setting {
    public final String name;
    public final String summary;
    public final int defaultValue;
    public final Integer maxValue;
    public final Integer minValue;
    public final kotlin.jvm.functions.Function1 validator;

    public IntSetting(String name, String summary, int defaultValue, Integer maxValue, Integer minValue, kotlin.jvm.functions.Function1 validator, int flags) {
        // Bit 0x80 of the defaults mask drops the validator.
        kotlin.jvm.functions.Function1 resolvedValidator = (flags & 0x80) != 0 ? null : validator;
        this.name = name;
        this.summary = summary;
        this.defaultValue = defaultValue;
        this.maxValue = maxValue;
        this.minValue = minValue;
        // Example: flags of 0x80 or 0xFF store null here, while flags of 0 or 0x7F keep the
        // validator passed in.
        this.validator = resolvedValidator;
    }

    @Override
    public final String getSummary() {
        return this.summary;
    }

    @Override
    public final androidx.datastore.preferences.core.Preferences.Key getKey() {
        return new androidx.datastore.preferences.core.Preferences.Key(this.name);
    }

    @Override
    public final boolean isEnabled() {
        // Always true; flags affect only the validator.
        return true;
    }

    @Override
    public final kotlin.jvm.functions.Function1 getValidator() {
        return this.validator;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
