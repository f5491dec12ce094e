// Stand-in: the maker's div-layout SDK's handle of one variable observation; not served to us: closing it unsubscribes the observer from the store.
package expressions

import disposables.Subscription
import divruntime.VariableStore

class SubscriptionDisposable(
    private val store: VariableStore,
    private val name: String,
    private val observer: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Subscription {
    override fun close() {
        store.unsubscribe(name, observer)
    }
}
