@file:JvmName("EventReports")

package com.yandex.passport.common.util

import com.yandex.passport.internal.report.EventReporter
import com.yandex.passport.internal.report.ReportCategory
import com.yandex.passport.internal.report.ReportEvent
import com.yandex.passport.internal.report.ReportParam2

/** Sends one event of the category to the reporter, with the parameters in the order given. */
fun reportEvent(reporter: EventReporter, category: ReportCategory, params: List<ReportParam2>) {
    reporter.report(ReportEvent(category, params))
}
