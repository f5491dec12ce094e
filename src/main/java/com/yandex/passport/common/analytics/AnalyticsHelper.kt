package com.yandex.passport.common.analytics

import com.yandex.passport.common.value.AnalyticsIdValue
import com.yandex.passport.common.value.AnalyticsNameValue

/** The analytics identifiers of this install, as the backend requests and web pages carry them. */
interface AnalyticsHelper {
    /** The device id the analytics SDK has cached, or null. */
    val deviceId: String?

    /** The install id (uuid), asked for when not cached; null when the SDK gives none. */
    suspend fun requestAnalyticsId(): AnalyticsIdValue?

    /** The device id, asked for when not cached; null when the SDK gives none. */
    suspend fun requestAnalyticsName(): AnalyticsNameValue?
}
