/*
 * Suspends while collecting the flow, handing each value to a DispatchingCollector bound to the
 * activity.
 */
package com.yandex.passport.internal.ui.sloth.menu

import collectors.DispatchingCollector
import kotlinx.coroutines.flow.Flow

internal suspend fun showMenuError(flow: Flow<Any?>, userMenuActivity: UserMenuActivity) {
    flow.collect(DispatchingCollector(11, userMenuActivity))
}
