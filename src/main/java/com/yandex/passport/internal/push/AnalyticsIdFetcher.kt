/*
 * Asks the holder's analytics to fetch with a five-minute time value, and wraps a non-null id in
 * AnalyticsId, returning null when the result has no id.
 */
package com.yandex.passport.internal.push

import com.yandex.passport.common.time.TimeUtils
import com.yandex.passport.common.value.AnalyticsId

class AnalyticsIdFetcher(
    private val owner: AnalyticsHolder
) {
    suspend fun fetch(): AnalyticsId? {
        val app = owner

        val result = app
            .analytics
            .fetch(TimeUtils.timeOf(minutes = 5))
        return result.id?.let(::AnalyticsId)
    }
}
