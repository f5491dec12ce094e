package preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** A preferences data store (the keyboard module's settings files), as the settings stores take it. */
typealias PreferenceStore = DataStore<Preferences>
