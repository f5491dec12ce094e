package R1

/** datastore's DataStore of preferences under its shrunk name, as the passport stores are typed (`R1.i`). */
typealias i = androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
