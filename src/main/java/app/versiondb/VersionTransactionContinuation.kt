/*
 * Coroutine state machine for a suspend lambda that takes a CoroutineScope and runs a
 * VersionCheckContinuation inside a Room database transaction. Branch 0 wraps the check in a
 * transaction block. If the caller's context holds the element found under A_2.c, the block runs
 * through withContext on the context derived from that element. Otherwise it is submitted to the
 * database's transactionExecutor while a cancellable continuation awaits it. Branch 1 is the
 * resume point and returns Unit.
 */
package app.versiondb

import com.yandex.passport.internal.util.r_2
import coroutines2.l_2
import kotlinx.coroutines.CoroutineScope as y_2
import coroutines2.CoroutineLauncher
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import suspending.SuspendLambda
import appinfo.AppInfo
import r2.A_2
import r2.t_2
import r2.u_2

class VersionTransactionContinuation(
    val database: Environment2,
    val versionInfo: AppInfo,
    val versionInstallTimestamp: Long,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<y_2, Continuation<Unit>, Any?> {

    var stateLabel: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The scope passed as value is not kept; the new instance only copies the constructor
        // arguments.
        return VersionTransactionContinuation(
            database,
            versionInfo,
            versionInstallTimestamp,
            completion as Continuation<Unit>
        )
    }

    override fun invoke(p1: y_2, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as VersionTransactionContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val result = result.getOrThrow()
        val suspended = COROUTINE_SUSPENDED

        when (stateLabel) {
            0 -> {
                r_2.W(result)

                val db = database
                // Built with a null completion because it serves only as the transaction body; its
                // invoke creates the instance that actually runs.
                val bodyLambda = VersionCheckContinuation(
                    db,
                    versionInfo,
                    versionInstallTimestamp,
                    null
                )

                // Set before either path can suspend, so that resuming goes to branch 1.
                stateLabel = 1

                // Run the version check inside a database transaction
                val roomDatabase = db.versionDatabase
                val transactionBlock = u_2(roomDatabase, bodyLambda, null)
                val callerContext = context
                val transactionElement = callerContext[A_2.c]
                val transactionContext = transactionElement?.let(A_2::a)

                val invokeResult: Any?
                if (transactionContext != null) {
                    invokeResult = CoroutineLauncher.withContext(transactionContext, transactionBlock, this)
                } else {
                    val cancellable = l_2(1, r_2.F(this))
                    cancellable.s()
                    try {
                        // A rejected submission becomes an IllegalStateException handed to
                        // cancellable.v instead of propagating out of invokeSuspend.
                        roomDatabase.transactionExecutor.execute(t_2(callerContext, cancellable, roomDatabase, transactionBlock))
                    } catch (e: RejectedExecutionException) {
                        cancellable.v(
                            IllegalStateException(
                                "Unable to acquire a thread to perform the database transaction.",
                                e
                            )
                        )
                    }
                    invokeResult = cancellable.r()
                }

                // Both paths yield either the suspension marker, which is returned to the caller,
                // or a finished result, after which Unit is returned.
                if (invokeResult == suspended) return suspended

                return Unit
            }
            1 -> {
                r_2.W(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
