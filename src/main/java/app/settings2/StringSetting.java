/*
 * Holds one string setting with a default and a prefix and suffix stored as given. It takes no
 * flags, always reports itself enabled and never has a validator.
 */
package app.settings2;

public final class StringSetting implements Setting {
    public final String name;
    public final String summary;
    public final String defaultValue;
    public final String prefix;
    public final String suffix;

    public StringSetting(String name, String summary, String defaultValue, String prefix, String suffix) {
        this.name = name;
        this.summary = summary;
        this.defaultValue = defaultValue;
        this.prefix = prefix;
        this.suffix = suffix;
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
        // Always true, unlike BooleanSetting, whose result depends on its flags.
        return true;
    }

    @Override
    public final kotlin.jvm.functions.Function1 getValidator() {
        // Always null: this type carries no validator.
        return null;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
