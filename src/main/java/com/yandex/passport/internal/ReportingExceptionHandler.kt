package com.yandex.passport.internal

import com.yandex.passport.internal.report.CrashUncaught
import com.yandex.passport.internal.report.MetricaReporter

/**
 * The process's uncaught-exception handler once the library is set up (initializeApplication
 * installs it over the one there was): the exception is reported as an uncaught crash, then the
 * previous handler gets it as before.
 */
class ReportingExceptionHandler(
    private val previous: Thread.UncaughtExceptionHandler,
    private val reporter: MetricaReporter,
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            reporter.reportErrorEvent(CrashUncaught(throwable))
        } finally {
            previous.uncaughtException(thread, throwable)
        }
    }
}
