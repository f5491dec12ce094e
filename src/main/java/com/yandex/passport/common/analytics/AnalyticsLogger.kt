package com.yandex.passport.common.analytics

import android.content.Context
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.StartupParamsCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Reads the analytics SDK's identifiers: at once from what it has cached, or by asking it for its
 * startup params and waiting for the answer.
 */
class AnalyticsLogger(
    @JvmField val context: Context,
    @JvmField val coroutineDispatchers: CoroutineDispatchers,
) {
    /** The cached device id, or null when the SDK has none yet (or is not active). */
    fun cachedDeviceId(): String? = runCatching { AppMetrica.getDeviceId(context) }.getOrNull()

    /** The cached uuid, or null when the SDK has none yet (or is not active). */
    fun cachedUuid(): String? = runCatching { AppMetrica.getUuid(context) }.getOrNull()

    /**
     * Asks the SDK for [key] (StartupParamsCallback.APPMETRICA_UUID or APPMETRICA_DEVICE_ID); a
     * failed request gives what the failure carries, which may be null.
     */
    suspend fun requestStartupParam(key: String): String? = suspendCancellableCoroutine { cont ->
        val callback = object : StartupParamsCallback {
            override fun onReceive(result: StartupParamsCallback.Result?) {
                if (cont.isActive) cont.resume(result?.parameterForKey(key))
            }

            override fun onRequestError(
                reason: StartupParamsCallback.Reason,
                result: StartupParamsCallback.Result?,
            ) {
                if (cont.isActive) cont.resume(result?.parameterForKey(key))
            }
        }
        try {
            AppMetrica.requestStartupParams(context, callback, listOf(key))
        } catch (e: Throwable) {
            // The SDK throws when it was never activated in this process: no identifier then.
            if (cont.isActive) cont.resume(null)
        }
    }
}
