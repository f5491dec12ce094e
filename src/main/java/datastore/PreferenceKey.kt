package datastore

import androidx.datastore.preferences.core.Preferences

/**
 * The preferences key of a name, its value type taken from the call (the rate, migration and
 * assistant tutorial stores write PreferenceKey("name") as a constructor call).
 */
fun <T> PreferenceKey(name: String): Preferences.Key<T> = PreferenceKeys.key(name)
