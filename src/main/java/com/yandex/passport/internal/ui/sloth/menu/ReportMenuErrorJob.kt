/*
 * Suspends while collecting the flow, handing each value to a PairedCollector built with the
 * activity and reporter.
 */
package com.yandex.passport.internal.ui.sloth.menu

import com.yandex.passport.internal.report.reporters.SourceReporter
import dispatch.PairedCollector
import kotlinx.coroutines.flow.Flow

internal suspend fun reportMenuError(
    flow: Flow<Any?>,
    activity: UserMenuActivity,
    source: SourceReporter
) {
    flow.collect(PairedCollector(24, activity, source))
}
