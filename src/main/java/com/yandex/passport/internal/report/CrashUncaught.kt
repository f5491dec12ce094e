package com.yandex.passport.internal.report

import android.content.Context
import android.util.Log
import io.appmetrica.analytics.RtmErrorEvent

/**
 * An exception nothing caught (ReportingExceptionHandler reports it before the previous handler
 * runs): reported as "crash_uncaught" with the exception's message, and, when [cause] is known,
 * also as an unhandled exception.
 */
class CrashUncaught(@JvmField val cause: Throwable?) : ReportRtmEvent {

    override fun toEventPair(): Pair<String, Map<String, Any?>> =
        "crash_uncaught" to mapOf("message" to cause?.message, "error" to cause?.javaClass?.name)

    override fun toRtmError(context: Context, extras: Map<*, *>): RtmErrorEvent =
        RtmErrorEvent.newBuilder(cause?.message ?: "crash_uncaught")
            .withSource(context.packageName)
            .withService("passport")
            .withErrorLevel(RtmErrorEvent.ErrorLevel.FATAL)
            .withAdditional(extras.entries.associate { (key, value) -> key.toString() to (value as Any?) })
            .withStacktrace(cause?.let { Log.getStackTraceString(it) })
            .build()
}
