// Stand-in: the sign-in SDK's uncaught-exception reporter (shrunk j_2), not in the tree; reports nothing and hands the exception to the handler there was before.
package com.yandex.passport.internal

import com.yandex.passport.internal.report.b4

@Suppress("UNUSED_PARAMETER")
class j_2(report: b4) : Thread.UncaughtExceptionHandler {
    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        previous?.uncaughtException(thread, throwable)
    }
}
