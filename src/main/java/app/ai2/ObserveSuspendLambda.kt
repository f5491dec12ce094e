package app.ai2

import accounts.sync.AccountSyncManager
import kotlinx.coroutines.channels.ProducerScope
import app.ui.helpers.UiHelpers
import util.CollectionUtils

/**
 * Producer block that registers a listener on [AccountSyncManager]
 * and suspends until the producer scope is closed.
 */
internal class ObserveSuspendLambda(
    private val source: AccountSyncManager,
) : suspend (ProducerScope<Any?>) -> Unit {

    /**
     * The current accounts are sent before the listener is added. A change that lands between the
     * two steps is covered by neither.
     */
    override suspend fun invoke(launcher: ProducerScope<Any?>) {
        // Create listener that forwards state changes
        val tracker = ButtonsHolder(launcher, source, 0)

        // Pass the current accounts to the scope
        CollectionUtils.addAllTo(launcher, source.getAccounts())

        // Register listener in AccountSyncManager
        source.addListener(tracker)

        // Runs when the producer scope is closed
        val cleanup = GetAllAccountsContinuation(0, source, tracker)

        // Suspend until the scope is closed
        UiHelpers.awaitCloseProducer(launcher, cleanup)
    }
}
