package r2

import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The transaction block of Room's withTransaction under its shrunk name: run in the transaction's
 * context (its TransactionElement, A_2), it begins a transaction on [database], runs [block] (a
 * suspending block as Function1(continuation)), marks the transaction successful when the block
 * returns and ends it in any case; the block's result is the result.
 */
class u_2(
    private val database: RoomDatabase,
    private val block: Function1<Continuation<Any?>, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    private val body: suspend CoroutineScope.() -> Any? = {
        val element = coroutineContext[A_2.c] ?: throw IllegalStateException("transaction block run outside a transaction context")
        A_2.acquire(element)
        try {
            @Suppress("DEPRECATION")
            database.beginTransaction()
            try {
                val result = suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(it) }
                @Suppress("DEPRECATION")
                database.setTransactionSuccessful()
                result
            } finally {
                @Suppress("DEPRECATION")
                database.endTransaction()
            }
        } finally {
            A_2.release(element)
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, continuation)
}
