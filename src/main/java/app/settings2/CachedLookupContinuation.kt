package app.settings2

import androidx.collection.ArrayMap
import ja.f0_2
import kotlinx.coroutines.flow.first as n
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.stateIn

// Returns the current value of the key's state flow, loading and caching the flow on first use
suspend fun SettingsStore.cachedLookup(
    cache: ArrayMap,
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
            cached = flow.stateIn(scope, f0_2.a, initialVal)
            cache[keyName] = cached
        }
        return cached.value as Flow2
    } finally {
        mutex.unlock()
    }
}
