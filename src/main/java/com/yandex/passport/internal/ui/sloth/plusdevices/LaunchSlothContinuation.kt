/*
 * Runs the sloth jobs in a child scope and returns only after all of them finish; one failure
 * cancels the rest.
 */
package com.yandex.passport.internal.ui.sloth.plusdevices

import kotlinx.coroutines.coroutineScope

internal suspend fun ManagingPlusDevicesSlothActivity.launchSloth() {
    coroutineScope {
        runSlothJobs(this)
    }
}
