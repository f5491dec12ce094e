package com.yandex.passport.internal.di

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import io.appmetrica.analytics.IReporterYandex
import java.util.concurrent.CountDownLatch

/**
 * The account SDK's process-wide dependency graph, set once by InternalUtils.initializeApplication.
 * initLatch opens when the component is assigned; getComponent waits for it, so a caller that runs
 * before the SDK is initialized blocks until it is.
 */
object ComponentHolder {

    @JvmField
    val initLatch = CountDownLatch(1)

    @JvmField
    @Volatile
    var component: PassportProcessGlobalComponent? = null

    /** The metrics reporter the component was built with. */
    @JvmField
    @Volatile
    var reporter: IReporterYandex? = null

    @JvmStatic
    fun getComponent(): PassportProcessGlobalComponent {
        initLatch.await()
        return checkNotNull(component) { "Passport component is not initialized" }
    }
}
