/*
 * Gives Sloth an analytics id and a flat map of analytics parameters. The map is built from the
 * app's id and version, the report builder's parameters and the configured origin.
 */
package com.yandex.passport.internal.sloth

import com.yandex.passport.common.analytics.AnalyticsBridge
import com.yandex.passport.common.common.AppInfoProvider
import com.yandex.passport.internal.common.PackageAppInfo
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.internal.report.ReportBuilder

class SlothExtrasProvider(
    private val analyticsReporter: AnalyticsBridge,
    private val environmentProvider: AppInfoProvider,
    private val reportTracker: ReportBuilder,
    private val properties: PassportProperties
) {
    suspend fun getAnalyticsId(): String? {
        // Returns null when the bridge returns no id, and also when the returned id's value is
        // null.
        return analyticsReporter.requestAnalyticsId()?.value
    }

    suspend fun collectAnalyticsParams(): Map<String, String> {
        // The cast throws ClassCastException if the injected provider is any AppInfoProvider other
        // than PackageAppInfo.
        val appInfo = environmentProvider as PackageAppInfo
        val brandParams = analyticsReporter.getAnalyticsParams(appInfo.appId, appInfo.appVersion)
        val reportParams = reportTracker.buildParams().associate { it.name to it.value }
        // Map plus keeps the right-hand value on a duplicate key, so a report parameter replaces a
        // brand parameter with the same name.
        val paramsWithReportParams = brandParams + reportParams
        val origin = properties.origin ?: return paramsWithReportParams
        // Origin is added only when it is non-null and non-blank, so an origin of " " leaves the
        // map unchanged.
        return if (origin.isNotBlank()) return paramsWithReportParams + mapOf("origin" to origin)
        else paramsWithReportParams
    }

}
