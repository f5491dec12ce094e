package accounts.sync

import app.feedback.FormSession
import app.holder.TaggedHolder

/*
 * What AccountSyncManager calls on its MessagingGateway's parts, under the names it calls them by (the same steps the
 * parts' suspension states name: RegistryFetchContinuation re-enters collectAndApply, ReaderLoadContinuation the
 * reader's migration step).
 */

/** The registry's step (AccountSyncManager's first mode): applies the stored layout moves to the subtype list. */
internal suspend fun TaggedHolder.register(): Any = collectAndApply()

/** The reader's step (AccountSyncManager's second mode): the reader's subtype migration (FormSession.migrateSubtypes). */
internal suspend fun FormSession.read() = migrateSubtypes()

/*
 * The registry's parts under the names its step (TaggedHolder.collectAndApply, loadFilteredSuggestions) reads them by:
 * first the migration store, second the holder of the sync manager (TaggedHolder kind 9: its subtype manager's subtypes,
 * those without tablet layouts, the sync manager), third the migration planner.
 */

/** Whether migrations were stored (as the reader's step asks it). */
internal suspend fun app.migration.MigrationStore.isAvailable(): Any = hasMigrations()

/** The stored migrations, read once (the store is cleared), as the reader's step reads them. */
internal suspend fun app.migration.MigrationStore.load(): Any = loadMigrations()

/** All the subtypes the manager knows (ProviderFactory kind 11 drops their tablet layouts). */
internal val SubtypeManager.source: List<*> get() = subtypeList

/** The enabled subtypes' replacement (saved at once). */
internal fun SubtypeManager.submit(items: List<*>) = saveEnabledSubtypes(items)

/**
 * The manager's layout state rebuilt from the subtypes (the reader's reading: the subtype list reloads in place). Read
 * through state: the step may run inside the manager's constructor (its flows start there), before switcher is set.
 */
internal val AccountSyncManager.stateFactory: (Any?) -> Any? get() = { _ -> (state as SubtypeManager).also { it.reloadEnabledSubtypes(false) } }
