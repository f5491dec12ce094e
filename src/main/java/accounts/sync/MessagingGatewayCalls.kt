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
