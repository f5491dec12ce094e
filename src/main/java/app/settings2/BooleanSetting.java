/*
 * Holds one boolean setting. The constructor stores its arguments and sets hidden from bit 0x40 of
 * flags, and the getters expose name, summary, a name-based key and hidden through Setting and
 * flags.Flag.
 */
package app.settings2;

public final class BooleanSetting implements Setting, flags.Flag {
    public final String name;
    public final String summary;
    public final boolean defaultValue;
    /**
     * The three nullable Boolean bounds are stored as passed, with no check against defaultValue
     * or each other.
     */
    public final Boolean maxValue;
    public final Boolean minValue;
    public final Boolean stepValue;
    public final boolean hidden;

    public BooleanSetting(String name, String summary, boolean defaultValue, Boolean maxValue, Boolean minValue, Boolean stepValue, int flags) {
        // Bit 0x40 of the defaults mask decides the last flag.
        boolean hidden = (flags & 0x40) != 0;
        this.name = name;
        this.summary = summary;
        this.defaultValue = defaultValue;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.stepValue = stepValue;
        this.hidden = hidden;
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
        // Returns hidden, so flags of 0x40 or 0x41 give true and flags of 0 or 0x80 give false;
        // Setting.appliesWithoutRestart passes this same value on.
        return hidden;
    }

    @Override
    public final kotlin.jvm.functions.Function1 getValidator() {
        // No validator is kept for this type, so callers always get null.
        return null;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
