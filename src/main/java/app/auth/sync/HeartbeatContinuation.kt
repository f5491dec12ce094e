/*
 * Runs writeHeartbeat and discards any Exception it throws, so none reaches the caller.
 */
package app.auth.sync

internal suspend fun HeartbeatStorage.writeHeartbeatSafely(timestampMs: Long) {
    try {
        writeHeartbeat(timestampMs)
    } catch (e: Exception) {
        e.toString()
    }
}
