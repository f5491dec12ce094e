/*
 * Suspending task that reads the stored GetAllAccountsContinuation for storeKey from the store's
 * context. If the read fails or yields null, it returns a copy of store.fallback with its name set
 * to storeKey.
 */
package app.storage2

import accounts.GetAllAccountsContinuation
import app.settings.compat.LogHelper
import app.settings.compat.SettingsUtils
import com.yandex.passport.data.network.core.PassportUtils
import coroutines2.TaskScope
import flow.StateFlowBuilder

internal class ReadStoreCoroutine(
    val store: IntervalPayload,
    val storeKey: String
) : suspend (TaskScope) -> GetAllAccountsContinuation {
    override suspend fun invoke(scope: TaskScope): GetAllAccountsContinuation {
        // Any exception from the instance lookup, the read or the cast becomes a failed Result
        // rather than propagating.
        val result = runCatching {
            IntervalPayload.cache
            StateFlowBuilder.read(
                PassportUtils.getOrCreateInstance(store.context, storeKey).data
            ) as GetAllAccountsContinuation?
        }
        if (result.exceptionOrNull() != null) {
            LogHelper.listeners
            SettingsUtils.isLoggable(1)
        }
        // Without a stored value, the fallback is used under this key.
        return result.getOrNull() ?: store.fallback.copy(name = storeKey)
    }
}
