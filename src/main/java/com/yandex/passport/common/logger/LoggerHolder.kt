package com.yandex.passport.common.logger

/**
 * The SDK's logger as its initialization sets it (PassportLogger's): the host's logger when one is
 * given, NoOpLogger otherwise; lines go through PassportLogger.
 */
object LoggerHolder {
    @JvmStatic
    var delegate: LogRecord2
        get() = PassportLogger.logger
        set(value) {
            PassportLogger.logger = value
        }

    @JvmStatic
    fun log(tag: String?, level: Int, mask: Int, message: String?) {
        PassportLogger.log(tag, level, mask, message)
    }
}
