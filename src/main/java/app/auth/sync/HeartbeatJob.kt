package app.auth.sync

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The heartbeat job that PeriodicSyncLambda launches (CoroutineLauncher.launch) for an enabled flag and a
 * positive interval: writes the heartbeat every intervalMs (writeHeartbeatSafely) until the job is cancelled.
 * The third argument is the launch-time continuation the caller passes as null; the launch supplies its own.
 */
internal class HeartbeatContinuation(
    private val storage: HeartbeatStorage,
    private val intervalMs: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = storage.writeHeartbeatSafely(intervalMs)
}
