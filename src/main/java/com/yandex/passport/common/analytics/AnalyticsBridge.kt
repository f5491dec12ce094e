package com.yandex.passport.common.analytics

import android.content.Context
import android.os.Build
import com.yandex.passport.common.value.AnalyticsIdValue
import com.yandex.passport.common.value.AnalyticsNameValue
import io.appmetrica.analytics.StartupParamsCallback

/**
 * The SDK's link to the analytics SDK: the identifiers of this install (uuid and device id) and
 * the brand params the web pages and backend requests get. [apiKey] and [secretKey] are the
 * properties' analytics keys, kept for the reporter that sends under them.
 */
class AnalyticsBridge(
    @JvmField val context: Context,
    @JvmField val logger: AnalyticsLogger,
    @JvmField val apiKey: String?,
    @JvmField val secretKey: String?,
) : AnalyticsHelper {

    override val deviceId: String?
        get() = logger.cachedDeviceId()

    override suspend fun requestAnalyticsId(): AnalyticsIdValue? = getAnalyticsId(this)?.let { AnalyticsIdValue(it) }

    override suspend fun requestAnalyticsName(): AnalyticsNameValue? =
        getAnalyticsName(this)?.let { AnalyticsNameValue(it) }

    /**
     * The params that tell the backend which app on which device asks: the app's id and version
     * (left out when null) and the device's maker and model. Identifiers are not among them
     * (they are asked for with requestAnalyticsId / requestAnalyticsName).
     */
    fun getAnalyticsParams(appId: String?, appVersion: String?): Map<String, String> = buildMap {
        put("app_platform", "android")
        if (appId != null) put("app_id", appId)
        if (appVersion != null) put("app_version_name", appVersion)
        put("manufacturer", Build.MANUFACTURER ?: "")
        put("model", Build.MODEL ?: "")
    }

    companion object {
        /** The uuid: the cached one, else the one the SDK answers with. */
        @JvmStatic
        suspend fun getAnalyticsId(bridge: AnalyticsBridge): String? =
            bridge.logger.cachedUuid() ?: bridge.logger.requestStartupParam(StartupParamsCallback.APPMETRICA_UUID)

        /** The device id: the cached one, else the one the SDK answers with. */
        @JvmStatic
        suspend fun getAnalyticsName(bridge: AnalyticsBridge): String? =
            bridge.logger.cachedDeviceId()
                ?: bridge.logger.requestStartupParam(StartupParamsCallback.APPMETRICA_DEVICE_ID)
    }
}
