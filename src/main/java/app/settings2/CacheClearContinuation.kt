package app.settings2

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.withContext

// Suspends until cancelled, then clears the flag caches
suspend fun clearCaches(owner: SettingsStore) {
    try {
        awaitCancellation()
    } finally {
        // NonCancellable lets lock() suspend even though the coroutine is already cancelled;
        // without it, the clearing would be skipped.
        withContext(NonCancellable) {
        val mutex = owner.valueFlow
        mutex.lock()
        try {
            owner.booleanCache.clear()
            owner.floatCache.clear()
            owner.intCache.clear()
            owner.stringCache.clear()
            owner.longCache.clear()
        } finally {
            mutex.unlock()
        }
        }
    }
}
