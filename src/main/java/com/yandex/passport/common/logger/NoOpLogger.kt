package com.yandex.passport.common.logger

/** The logger that drops every line: logging is off. */
class NoOpLogger : LogRecord2() {
    override fun isEnabled(): Boolean = false

    override fun log(level: Int, tag: String, message: String?) = Unit

    override fun logThrowable(level: Int, tag: String, message: String?, throwable: Throwable) = Unit

    companion object {
        @JvmField
        val INSTANCE = NoOpLogger()
    }
}
