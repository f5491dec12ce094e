package com.yandex.passport.internal.di

import io.appmetrica.analytics.IReporterYandex

/**
 * ComponentHolder under the shrunk name its callers use: [a] is the process-wide component (waiting
 * for the SDK's initialization), [b] the metrics reporter it was built with.
 */
object a_2 {
    @JvmStatic
    fun a() = ComponentHolder.getComponent()

    @JvmStatic
    var b: IReporterYandex?
        get() = ComponentHolder.reporter
        set(value) {
            ComponentHolder.reporter = value
        }
}
