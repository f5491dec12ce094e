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
 * SDK's static entry. The key is given nowhere: the setting passport.appmetrica.api.key (a system property), by
 * default a key of zeros and a one that the metrics library takes (the app's own reporter has the all-zero one).
 */
object ReporterProvider {
    private val API_KEY = System.getProperty("passport.appmetrica.api.key", "00000000-0000-0000-0000-000000000001")

    @JvmStatic
    fun getReporter(context: Context): IReporterYandex = Reporter(AppMetrica.getReporter(context, API_KEY))

    private class Reporter(reporter: IReporter) : IReporterYandex, IReporter by reporter {
        override fun reportRtmError(event: RtmErrorEvent) = AppMetricaYandex.reportRtmError(event)
    }
}
