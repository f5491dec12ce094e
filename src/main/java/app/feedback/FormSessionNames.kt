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

// The holder and manager FormSession's revert of the stored layouts (applyStoredLayouts) reads: the holder is the
// messaging gateway's TaggedHolder kind 9, built with the account's subtype manager (accounts.sync.SetupActions kind 0).

/** The subtype (layout) manager the holder was built with. */
internal val app.holder.TaggedHolder.manager: Any? get() = third

/** The manager's subtypes without their tablet layouts (app.di.ProviderFactory kind 11), read on first use. */
internal val app.holder.TaggedHolder.lazyItems: Any? get() = second

/** The manager's layout state: its subtype list (current and enabled subtypes); setting it takes the rebuilt state. */
internal var accounts.sync.AccountSyncManager.current: Any?
    get() = switcher
    // The rebuilt state is the manager's own subtype list (factory reloads it in place): nothing to swap.
    set(@Suppress("UNUSED_PARAMETER") value) {}

/** Rebuilds the layout state from the enabled subtypes: the subtype list reloads them from its storage. */
internal val accounts.sync.AccountSyncManager.factory: (Any?) -> Any?
    get() = { _ -> switcher.also { it.reloadEnabledSubtypes(false) } }

/** The enabled subtypes, and their replacement (saved at once). */
internal val accounts.sync.SubtypeManager.items: List<*> get() = enabledSubtypes
internal fun accounts.sync.SubtypeManager.replaceItems(items: List<*>) = saveEnabledSubtypes(items)
