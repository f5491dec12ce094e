package datastore;

import androidx.datastore.preferences.core.Preferences;

/**
 * Builds a preferences key of any value type by name, as the typed key functions of the library
 * do (their constructor is internal to Kotlin callers, public to Java).
 */
public final class PreferenceKeys {
    private PreferenceKeys() {
    }

    public static <T> Preferences.Key<T> key(String name) {
        return new Preferences.Key<>(name);
    }
}
