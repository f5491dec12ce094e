package com.yandex.passport.internal.di

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent

/**
 * How the SDK's screens and view models reach the process-wide component. The screens name the
 * same accessor in several forms; each returns ComponentHolder's component, waiting for the SDK's
 * initialization where needed. currentComponent is the component if already built, else null.
 */
object PassportDi {

    @JvmStatic
    val currentComponent: PassportProcessGlobalComponent?
        get() = ComponentHolder.component

    @JvmStatic
    fun getComponent(): PassportProcessGlobalComponent = ComponentHolder.getComponent()

    @JvmStatic
    fun getInstance(): PassportProcessGlobalComponent = getComponent()

    @JvmStatic
    fun component(): PassportProcessGlobalComponent = getComponent()

    @JvmStatic
    fun globalComponent(): PassportProcessGlobalComponent = getComponent()

    @JvmStatic
    fun getGlobalComponent(): PassportProcessGlobalComponent = getComponent()

    @JvmStatic
    fun getProcessGlobalComponent(): PassportProcessGlobalComponent = getComponent()

    @JvmStatic
    fun getPassportProcessGlobalComponent(): PassportProcessGlobalComponent = getComponent()

    @JvmStatic
    fun getCurrentDaggerComponent(): PassportProcessGlobalComponent = getComponent()

    @JvmStatic
    fun getCommonDi(): PassportProcessGlobalComponent = getComponent()
}
