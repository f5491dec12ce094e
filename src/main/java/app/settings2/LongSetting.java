/*
 * Holds one long setting with a default and an optional validator, which bit 0x80 of flags drops.
 * It keeps no bounds, and every instance reports itself enabled.
 */
package app.settings2;

public final class LongSetting implements Setting {
    public final String name;
    public final String summary;
    public final long defaultValue;
    public final kotlin.jvm.functions.Function1 validator;

    public LongSetting(String name, String summary, long defaultValue, kotlin.jvm.functions.Function1 validator, int flags) {
        // Bit 0x80 of the defaults mask drops the validator.
        kotlin.jvm.functions.Function1 resolvedValidator = (flags & 0x80) != 0 ? null : validator;
        this.name = name;
        this.summary = summary;
        this.defaultValue = defaultValue;
        // With flags 0x80 this is null even if a validator was passed, so getValidator then
        // returns null.
        this.validator = resolvedValidator;
    }

    @Override
    public final String getSummary() {
        return this.summary;
    }

    @Override
    public final androidx.datastore.preferences.core.Preferences.Key getKey() {
        // Built anew from name on each call.
        return new androidx.datastore.preferences.core.Preferences.Key(this.name);
    }

    @Override
    public final boolean isEnabled() {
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
