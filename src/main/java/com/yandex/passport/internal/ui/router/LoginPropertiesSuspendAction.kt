/*
 * Collects the screen delegate's flow for an input built from the login properties' filter and
 * account-list visual properties.
 */
package com.yandex.passport.internal.ui.router

import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.usecase.LoginPropertiesInput

internal suspend fun loginPropertiesSuspendAction(routerInteractor: RouterInteractor, loginProperties: LoginProperties) =
    routerInteractor.screenDelegate.collectFlow(LoginPropertiesInput(loginProperties.filter, loginProperties.visualProperties.accountListProperties))
