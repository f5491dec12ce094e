package app.settings2;

/**
 * Every implementation shown builds getKey from the same string that getName returns.
 */
public interface Setting {
    String getSummary();

    androidx.datastore.preferences.core.Preferences.Key getKey();

    boolean isEnabled();

    kotlin.jvm.functions.Function1 getValidator();

    String getName();

    /** Whether a new value takes effect without a restart (the setting's last flag, as isEnabled gives it). */
    default boolean appliesWithoutRestart() {
        return isEnabled();
    }

    /** The flag's title as the flags debug screen heads its details with: its summary text. */
    default String title() {
        return getSummary();
    }
}
