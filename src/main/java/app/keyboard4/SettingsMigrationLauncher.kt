/*
 * Returns a coroutine block that applies migrateSettings to the settings DataStore inside a single
 * edit transaction.
 */
package app.keyboard4

import app.context.WrappedContext
import app.util2.AndroidUtils
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope as y_2

internal fun SettingsStorage.launchSettingsMigration(
    previousVersion: Int,
    appContext: WrappedContext
): suspend y_2.() -> Any? = {
    dataStore.edit(migrateSettings(previousVersion, appContext))
}
