/*
 * Builds the edit function. For each KeyboardHeightMigration in the storage's lazily built list,
 * it migrates the keyboard height within the same preferences when shouldMigrateHeight accepts
 * them for previousVersion.
 */
package app.keyboard4

import androidx.datastore.preferences.core.MutablePreferences
import app.context.WrappedContext

internal fun SettingsStorage.migrateSettings(
    previousVersion: Int,
    appContext: WrappedContext
): suspend (MutablePreferences) -> Unit = { preferences ->
    for (migration in migrationsLazy.value) {
        if (migration.shouldMigrateHeight(preferences, previousVersion)) {
            migration.migrateKeyboardHeight(appContext, preferences)
        }
    }
}
