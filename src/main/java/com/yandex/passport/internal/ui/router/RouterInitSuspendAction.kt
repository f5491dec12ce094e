/*
 * Asks the interactor to initialise routing for this context and login properties, then emits the
 * resulting route into its routeData flow.
 */
package com.yandex.passport.internal.ui.router

import android.content.Context
import com.yandex.passport.internal.properties.LoginProperties

internal suspend fun routerInitSuspendAction(routerInteractor: RouterInteractor, context: Context, loginProperties: LoginProperties) {
    routerInteractor.routeData.emit(routerInteractor.onRouterInit(context, loginProperties))
}
