package com.yandex.passport.common.logger

/** The SDK's logger under the shrunk names its callers use: a is the on/off switch, b and c write a line. */
internal object a_2 {
    @JvmField
    val a = PassportLogger

    @JvmStatic
    fun b(level: Int, tag: String?, message: String?, throwable: Throwable?) = PassportLogger.log(level, tag, message, throwable)

    @JvmStatic
    fun c(tag: String?, level: Int, mask: Int, message: String?) = PassportLogger.log(tag, level, mask, message)
}
