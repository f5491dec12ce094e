package com.yandex.passport.common.logger

import android.util.Log

/**
 * The logger in place until the host sets its own: android.util.Log under the line's tag (levels
 * are Log's priorities), on while the "Passport" tag is loggable at DEBUG.
 */
object DefaultLogger : LogRecord2() {
    override fun isEnabled(): Boolean = Log.isLoggable("Passport", Log.DEBUG)

    override fun log(level: Int, tag: String, message: String?) {
        Log.println(level, tag, message ?: "")
    }

    override fun logThrowable(level: Int, tag: String, message: String?, throwable: Throwable) {
        Log.println(level, tag, (message ?: "") + '\n' + Log.getStackTraceString(throwable))
    }
}
