package com.yandex.passport.common.logger

/**
 * Where the SDK's log lines go. Callers ask isEnabled first, so no message is built while logging
 * is off; the flag reads both as a property and as a call.
 */
abstract class LogRecord2 {
    abstract fun isEnabled(): Boolean

    val isEnabled: Boolean
        @JvmName("enabled") get() = isEnabled()

    abstract fun log(level: Int, tag: String, message: String?)

    abstract fun logThrowable(level: Int, tag: String, message: String?, throwable: Throwable)
}
