package com.yandex.passport.internal.report

import android.content.Context
import io.appmetrica.analytics.RtmErrorEvent

/**
 * An error the library reports twice (MetricaReporter.reportErrorEvent): as a metrics event (its
 * name and params) and as a real-time-monitoring error.
 */
interface ReportRtmEvent {
    /** The metrics event: its name and its params. */
    fun toEventPair(): Pair<String, Map<String, Any?>>

    /** The real-time-monitoring error, with [extras] (the reporter's own params and the common ones). */
    fun toRtmError(context: Context, extras: Map<*, *>): RtmErrorEvent
}
