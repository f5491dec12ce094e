/*
 * Recreates the owning WebCardSlothActivity after a short pause, but only if the caller's
 * coroutine scope is still active at that moment.
 */
package com.yandex.passport.internal.ui.sloth.webcard

import com.yandex.passport.common.logger.PassportLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.milliseconds

internal class ActivityRecreator(private val activity: WebCardSlothActivity) {

    suspend fun recreateIfActive(scope: CoroutineScope) {
        // The scope is checked after the 50 ms wait, so a scope cancelled during the pause skips
        // the recreation.
        delay(50.milliseconds.inWholeMilliseconds)
        if (scope.isActive) {
            if (PassportLogger.controller.isEnabled()) {
                PassportLogger.log(null, 2, 8, "Manually recreating activity")
            }
            activity.recreate()
        }
    }
}
