package com.yandex.passport.data.network.core

import android.net.Uri
import com.yandex.passport.common.CommonConfig
import com.yandex.passport.common.analytics.AnalyticsHelper
import com.yandex.passport.common.common.AppInfoProvider
import com.yandex.passport.common.network.NetworkPayload
import com.yandex.passport.common.network.NetworkSession

/**
 * The common query of backend calls: every call and every web page URL the SDK opens carries the
 * app's id and version and the install's analytics identifiers (when the analytics SDK has them).
 * [commonConfig] and [reportBuilder] (the metrics' common params, internal.report.ReportBuilder) are held for the
 * process component, which builds this once; neither is read here, so the builder is held untyped and this class does
 * not wait for it to build.
 */
class ResponseSource(
    @JvmField val analyticsHelper: AnalyticsHelper,
    @JvmField val appInfoProvider: AppInfoProvider,
    @JvmField val commonConfig: CommonConfig,
    @JvmField val reportBuilder: Any,
) {
    /** The common params, in a fixed order; an identifier the SDK lacks is left out. */
    suspend fun commonParams(): Map<String, String> = buildMap {
        put("app_id", appInfoProvider.appId)
        put("app_version_name", appInfoProvider.appVersion)
        analyticsHelper.requestAnalyticsName()?.let { put("device_id", it.value) }
        analyticsHelper.requestAnalyticsId()?.let { put("uuid", it.value) }
    }

    /** Adds the common params to a form call, as query parameters of its URL. */
    suspend fun execute(payload: NetworkPayload) {
        for ((name, value) in commonParams()) payload.addQueryParameter(name, value)
    }

    /** Adds the common params to a GET call. */
    suspend fun execute(session: NetworkSession) = fetch(session)

    suspend fun fetch(session: NetworkSession): NetworkSession {
        session.addParameters(commonParams())
        return session
    }

    /** Adds the common params to a web page URL being built. */
    suspend fun appendCommonParams(builder: Uri.Builder): Uri.Builder = resolveUri(builder)

    suspend fun resolveUri(builder: Uri.Builder): Uri.Builder {
        for ((name, value) in commonParams()) builder.appendQueryParameter(name, value)
        return builder
    }
}
