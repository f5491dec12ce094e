package accounts.sync

import app.messaging.MessagingGateway

/**
 * The lazy builder of the sync manager's MessagingGateway under the name AccountSyncManager calls it
 * by: SetupActions branch 0 (the subtype collector, migration store and planner from their lazies, the
 * registry holding the manager), typed as the gateway it builds.
 */
@Suppress("FunctionName")
fun IntervalPayload(
    collector: Lazy<*>,
    store: Lazy<*>,
    planner: Lazy<*>,
    manager: AccountSyncManager,
    branch: Int,
): () -> MessagingGateway = { SetupActions(collector, store, planner, manager, branch).invoke() as MessagingGateway }
