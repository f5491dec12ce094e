package util.predicate

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

/**
 * Cancels and awaits the previously registered collection, then runs [collect] on a fresh value.
 */
suspend fun <T, R> CoroutineScope.resettableCollector(
    createFlow: (CoroutineScope) -> T,
    stateRef: AtomicReference<PushAction<T>?>,
    collect: suspend (T) -> R
): R {
    val collectionContext = PushAction(coroutineContext.job, createFlow(this))
    // Cancels the previous collection and waits for it to finish before this one starts, so two
    // never run at once.
    stateRef.getAndSet(collectionContext)?.job?.cancelAndJoin()
    try {
        return collect(collectionContext.flow)
    } finally {
        // Clear the reference only while it still holds this collection
        while (true) {
            // Stops once the reference is cleared or already points at a newer collection, which
            // is then left in place.
            if (stateRef.compareAndSet(collectionContext, null) ||
                stateRef.get() !== collectionContext
            ) {
                break
            }
        }
    }
}
