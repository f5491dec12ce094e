package app.prefs

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import app.functional2.ValueMapper
import app.version2.Holder
import kotlinx.coroutines.CoroutineScope
import storage.createDataStore

/**
 * The spec of a named preferences store, as the settings repositories build theirs
 * (ThemeSettingsRepository's "theme_settings"): the same as storage.createDataStore, which it
 * forwards to.
 */
object ValueCache {
    @JvmStatic
    fun create(
        name: String,
        holder: Holder?,
        produceMigrations: ((Context) -> List<DataMigration<Preferences>>)? = null,
        scope: CoroutineScope,
    ): ValueMapper = createDataStore(name, holder, produceMigrations, scope)
}
