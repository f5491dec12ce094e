package com.yandex.passport.internal.report

import com.yandex.passport.common.analytics.AnalyticsBridge
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the device's analytics identifiers once (MetricaReporter launches it when it is made) and
 * puts them into the reporter's [MetricaReporter.extras], the params its real-time error reports
 * carry: the uuid under "uuid" and the device id under "deviceid" (the keys are given nowhere:
 * plain); an identifier the metrics SDK does not give is left out.
 */
class AnalyticsMapLoader(
    private val bridge: AnalyticsBridge,
    private val reporter: MetricaReporter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val uuid = AnalyticsBridge.getAnalyticsId(bridge)
        val deviceId = AnalyticsBridge.getAnalyticsName(bridge)
        reporter.extras = buildMap {
            if (uuid != null) put("uuid", uuid)
            if (deviceId != null) put("deviceid", deviceId)
        }
        return Unit
    }
}
