package app.settings2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that SettingsStore starts on its scope when it is built: it lives as long as the
 * scope and empties the store's flag caches when the scope ends (clearCaches).
 */
class MigrateFlagsContinuation(
    private val owner: SettingsStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = clearCaches(owner)
}
