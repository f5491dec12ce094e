/*
 * After a short delay, recreates the activity unless the scope was cancelled, logging a message
 * first when the logger is enabled.
 */
package com.yandex.passport.internal.ui.sloth.authsdk

import com.yandex.passport.common.logger.PassportLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.compose2.ComposeUtils
import java.util.concurrent.TimeUnit

suspend fun CoroutineScope.recreateActivityDelayed(activity: AuthSdkSlothActivity) {
    var elapsed = ComposeUtils.durationMillis(0, 50)
    val unit = TimeUnit.MILLISECONDS
    // Converting milliseconds to milliseconds leaves the helper's value unchanged.
    delay(unit.toMillis(elapsed))
    if (isActive) {
        if (PassportLogger.logger.isEnabled()) {
            PassportLogger.logWithDefaultTag(null, 2, 8, "Manually recreating activity")
        }
        activity.recreate()
    }
}
