package app.rate

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.pulse.AppInfoTask
import kotlin.reflect.KProperty

/** The rate bar's preferences store, read through its delegate (RateRepository.dataStore). */
@Suppress("UNCHECKED_CAST")
operator fun AppInfoTask.getValue(thisRef: RateRepository, property: KProperty<*>): DataStore<Preferences> =
    map(thisRef, null) as DataStore<Preferences>
