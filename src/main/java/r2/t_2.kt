package r2

import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The task of Room's startTransactionCoroutine under its shrunk name, run on the database's
 * transaction executor: it holds that thread (runBlocking) for the transaction, runs [block] there in
 * a transaction context (the thread's dispatcher, a TransactionElement, the suspending transaction id)
 * and resumes [continuation] with its result, or cancels it with the failure.
 */
class t_2(
    private val context: CoroutineContext,
    private val continuation: CancellableContinuation<Any?>,
    private val database: RoomDatabase,
    private val block: Function2<CoroutineScope, Continuation<Any?>, Any?>
) : Runnable {
    override fun run() {
        try {
            runBlocking(context.minusKey(ContinuationInterceptor)) {
                val dispatcher = coroutineContext[ContinuationInterceptor]!!
                val element = A_2.create(Job(), dispatcher)
                val transactionContext = dispatcher + element +
                    database.suspendingTransactionId.asContextElement(System.identityHashCode(element))
                continuation.resume(withContext(transactionContext) {
                    suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, it) }
                })
            }
        } catch (e: Throwable) {
            continuation.cancel(e)
        }
    }
}
