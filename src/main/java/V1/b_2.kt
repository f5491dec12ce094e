package V1

/** Shrunk name of DataStore's MutablePreferences (the editor that AndroidUtils.edit hands to a migration). */
typealias b_2 = androidx.datastore.preferences.core.MutablePreferences
