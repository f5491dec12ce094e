package com.yandex.passport.legacy

import com.yandex.passport.common.logger.LogRecord2
import com.yandex.passport.common.logger.PassportLogger

/**
 * The older logging entry: lines go to the logger the host gave the SDK, or, while it gave none,
 * to PassportLogger's. Levels are android.util.Log's priorities; the tag is "Passport".
 */
object LegacyLogger {
    @JvmStatic
    var logger: LogRecord2? = null

    @JvmStatic
    fun log(level: Int, message: String?, throwable: Throwable?) {
        val target = logger
        if (target == null) {
            PassportLogger.log(level, "Passport", message, throwable)
        } else if (target.isEnabled()) {
            if (throwable == null) target.log(level, "Passport", message) else target.logThrowable(level, "Passport", message, throwable)
        }
    }
}
