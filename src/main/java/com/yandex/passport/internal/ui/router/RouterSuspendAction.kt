/*
 * Suspends while collecting route data, passing each item to a RouterCollector bound to the
 * activity.
 */
package com.yandex.passport.internal.ui.router

import collectors.RouterCollector
import kotlinx.coroutines.flow.Flow

internal suspend fun routerSuspendAction(routeData: Flow<RouteData>, activity: LoginRouterActivity) {
    routeData.collect(RouterCollector(9, activity))
}
