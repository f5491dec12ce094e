/*
 * Recreates the sloth activity after a short delay unless the given scope has been cancelled in
 * the meantime, logging the step when logging is enabled.
 */
package com.yandex.passport.internal.ui.sloth.plusdevices

import com.yandex.passport.common.logger.PassportLogger
import durations.DurationUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.concurrent.TimeUnit

internal suspend fun ManagingPlusDevicesSlothActivity.recreateSlothActivityIfActive(scope: CoroutineScope) {
    // Converting milliseconds to milliseconds changes nothing, so the delay is exactly what
    // DurationUtils.millisOf returns.
    delay(TimeUnit.MILLISECONDS.toMillis(DurationUtils.millisOf(0, 50)))
    if (scope.isActive) {
        if (PassportLogger.delegate.isEnabled()) {
            PassportLogger.log(null, 2, 8, "Manually recreating activity")
        }
        recreate()
    }
}
