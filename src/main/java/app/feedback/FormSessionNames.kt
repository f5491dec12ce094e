package app.feedback

import app.migration.MigrationStore
import app.migration.SubtypeMigration

// The subtype migration store (app.migration.MigrationStore) under the names FormSession's
// migration steps call it by.

/** Whether migrations were stored (the first pass has run). */
suspend fun MigrationStore.isMigrationDone(): Boolean = hasMigrations()

/** Stores the subtypes' migrations. */
suspend fun MigrationStore.writeSubtypes(items: List<SubtypeMigration>) = saveMigrations(items)

/** The stored migrations, read once (the store is cleared). */
suspend fun MigrationStore.readLayouts(): List<SubtypeMigration> = loadMigrations()
