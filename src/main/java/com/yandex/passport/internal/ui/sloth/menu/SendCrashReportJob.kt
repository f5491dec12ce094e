/*
 * Suspends while collecting the flow and hands each value to a DispatchingCollector bound to the
 * reporter.
 */
package com.yandex.passport.internal.ui.sloth.menu

import collectors.DispatchingCollector
import com.yandex.passport.internal.report.reporters.SourceReporter
import kotlinx.coroutines.flow.Flow

internal suspend fun sendCrashReport(flow: Flow<Any?>, source: SourceReporter) {
    flow.collect(DispatchingCollector(10, source))
}
