/*
 * Collects the flow with a ReporterTask of kind 1 built from the activity and the reporter.
 */
package com.yandex.passport.internal.ui.sloth.authsdk

import com.yandex.passport.internal.report.reporters.SourceReporter
import kotlinx.coroutines.flow.Flow

suspend fun reportAndRunSecond(flow: Flow<*>, activity: AuthSdkSlothActivity, reporter: SourceReporter) {
    flow.collect(ReporterTask(activity, reporter, 1))
}
