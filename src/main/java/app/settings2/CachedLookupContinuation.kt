package app.settings2

import androidx.collection.ArrayMap
import app.abt.FlagsRepository as CardPayload
import app.settings2.BaseSetting as Flow2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first as n
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.stateIn

// Returns the current value of the key's state flow, loading and caching the flow on first use
suspend fun SettingsStore.cachedLookup(
    cache: ArrayMap<String, StateFlow<*>>,
    key: Setting,
    loader: (CardPayload, Setting) -> Flow<Flow2>
): Flow2 {
    val mutex = this.valueFlow
    mutex.lock()
    try {
        val keyName = key.name
        // Cache is keyed by name, so settings sharing a name share one flow.
        var cached = cache[keyName]
        if (cached == null) {
            val flow = loader.invoke(dataStore, key)
            val initialVal = flow.n()
            // The result of n becomes the initial value before the flow is cached.
            cached = flow.stateIn(scope, SharingStarted.Eagerly, initialVal)
            cache[keyName] = cached
        }
        return cached.value as Flow2
    } finally {
        mutex.unlock()
    }
}

/**
 * The blocking form that SettingsStore.resolveSetting runs: the cached lookup of [key] with
 * [loader] as the coroutine's body.
 */
@Suppress("UNCHECKED_CAST")
class CachedLookupContinuation(
    private val store: SettingsStore,
    private val cache: ArrayMap<*, *>,
    private val key: Setting,
    private val loader: Function2<*, *, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Flow2 {
    override suspend fun invoke(p1: CoroutineScope): Flow2 =
        store.cachedLookup(cache as ArrayMap<String, StateFlow<*>>, key, loader as (CardPayload, Setting) -> kotlinx.coroutines.flow.Flow<Flow2>)
}
