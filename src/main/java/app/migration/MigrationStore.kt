/*
 * Persists subtype migrations as a set of JSON strings under one preferences key and rebuilds them
 * into SubtypeMigration objects through MigrationParser, dropping records the parser returns null
 * for. loadMigrations consumes the stored data by running a clear after reading, while
 * getMigrations and hasMigrations only read the current snapshot.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.migration

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences as PreferenceEditor
import datastore.PreferenceKey
import app.util2.runSuspended
import kotlinx.coroutines.flow.first

class MigrationStore(
    private val database: DataStore<PreferenceEditor>,
    private val parser: MigrationParser,
) {
    @JvmField internal val migrationsKey = PreferenceKey<Set<String>>("migrations")

    suspend fun getMigrations(): List<SubtypeMigration> {
        val migrationStrings = database.data.first()[migrationsKey] ?: return emptyList()
        return migrationStrings.mapNotNull { json ->
            parser.parse(json)
        }
    }

    suspend fun hasMigrations(): Boolean = database.data.first().contains(migrationsKey)

    suspend fun loadMigrations(): List<SubtypeMigration> {
        val migrationStrings = database.data.first()[migrationsKey] ?: return emptyList()
        // The strings were captured before this clear, so the parsed result still reflects the
        // data as it was read.
        runSuspended(database) { editor ->
            editor.clear()
        }
        return migrationStrings.mapNotNull { json ->
            parser.parse(json)
        }
    }

    suspend fun saveMigrations(items: List<SubtypeMigration>) {
        // An empty list writes nothing, leaving any stored set as it is.
        if (items.isEmpty()) return
        runSuspended(database, SubtypeSyncAction(this@MigrationStore, items, null))
    }
}
