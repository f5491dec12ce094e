package com.yandex.passport.internal.report

import android.content.Context
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaYandex
import io.appmetrica.analytics.IReporter
import io.appmetrica.analytics.IReporterYandex
import io.appmetrica.analytics.RtmErrorEvent

/**
 * The account library's metrics reporter (initializeApplication sets the library up with it): the
 * metrics SDK's reporter for the library's API key, its real-time-monitoring errors handed to the
 * SDK's static entry. The key is given nowhere: a placeholder, as the host's own setup has.
 */
object ReporterProvider {
    private const val API_KEY = "YOUR_APPMETRICA_API_KEY"

    @JvmStatic
    fun getReporter(context: Context): IReporterYandex = Reporter(AppMetrica.getReporter(context, API_KEY))

    private class Reporter(reporter: IReporter) : IReporterYandex, IReporter by reporter {
        override fun reportRtmError(event: RtmErrorEvent) = AppMetricaYandex.reportRtmError(event)
    }
}
