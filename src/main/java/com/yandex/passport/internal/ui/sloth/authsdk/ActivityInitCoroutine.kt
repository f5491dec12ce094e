/*
 * Suspends on z_2.k with an ActivityWaitLambda for the activity and null.
 */
package com.yandex.passport.internal.ui.sloth.authsdk

import coroutines2.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.activityInit(activity: AuthSdkSlothActivity) {
    z_2.k(
        ActivityWaitLambda(activity, null)
    )
}
