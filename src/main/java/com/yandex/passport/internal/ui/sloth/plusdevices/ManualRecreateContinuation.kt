/*
 * Recreates the helper activity after a short delay if the given scope is still active by then,
 * logging the step when logging is enabled.
 */
package com.yandex.passport.internal.ui.sloth.plusdevices

import com.yandex.passport.common.logger.PassportLogger
import com.yandex.passport.common.time.TimeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.concurrent.TimeUnit

internal suspend fun ManagingPlusDevicesHelperActivity.recreateHelperActivityIfActive(scope: CoroutineScope) {
    // TimeUnit.MILLISECONDS.toMillis returns its argument unchanged, so the wait is exactly the
    // value TimeUtils.timeOf gives.
    delay(TimeUnit.MILLISECONDS.toMillis(TimeUtils.timeOf(0, 0, 50)))
    // Checked after the delay, so a scope cancelled while waiting skips the recreate.
    if (scope.isActive) {
        if (PassportLogger.delegate.isEnabled()) {
            PassportLogger.log(null, 2, 8, "Manually recreating activity")
        }
        recreate()
    }
}
