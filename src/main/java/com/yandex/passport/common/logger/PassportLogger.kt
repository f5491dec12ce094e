package com.yandex.passport.common.logger

internal object PassportLogger {
    @JvmField
    var logger: LogRecord2 =
        DefaultLogger

    // The same switch under the other names that callers read it by.
    class Switch {
        fun isEnabled(): Boolean = logger.isEnabled
    }

    @JvmField
    val delegate = Switch()

    @JvmField
    val controller = delegate

    val isEnabled: Boolean
        @JvmName("enabled") get() = logger.isEnabled

    @JvmStatic
    fun isEnabled(): Boolean = logger.isEnabled

    /**
     * Builds a tag from the simple class name and line number of the caller.
     *
     * @return tag of the form `ClassName[line]`, or "Passport" when logging is disabled
     */
    fun callerTag(): String {
        // Skips the stack walk when nothing would be logged.
        if (!logger.isEnabled) return "Passport"
        val caller = Thread.currentThread().stackTrace
        // Frames from PassportLogger and java.lang.Thread are skipped; e.g. caller a.b.Foo at line
        // 42 gives "Foo[42]".
        for (i in 1 until caller.size) {
            val e = caller[i]
            if (e.className == PassportLogger::class.java.name || e.className.indexOf("java.lang.Thread") == 0) {
                continue
            }

            return e.className
                .substringAfterLast('.') +
                '[' +
                e.lineNumber +
                ']'
        }
        // Reached only when every frame was skipped.
        return "Passport"
    }

    fun log(level: Int, tag: String?, message: String?, throwable: Throwable?) {
        // callerTag runs only when enabled and no tag was given.
        if (!logger.isEnabled) return

        if (throwable == null) {
            logger.log(level, tag ?: callerTag(), message)
        } else {
            logger.logThrowable(level, tag ?: callerTag(), message, throwable)
        }
    }

    fun logWithDefaultTag(level: Int, tag: String? = null, message: String?) {
        log(level, tag, message, null)
    }

    /** A debug line under the caller's tag (the form whose message parameter is named m). */
    fun logWithDefaultTag(m: String) {
        log(3, null, m, null)
    }

    // The forms the callers use: tag first; "mask" marks which trailing arguments were left out.
    @JvmStatic
    fun log(tag: String?, level: Int, mask: Int, message: String?) {
        log(level, tag, message, null)
    }

    fun log(tag: String?, level: Int, message: String?) {
        log(level, tag, message, null)
    }

    @JvmStatic
    fun logWithDefaultTag(tag: String?, level: Int, mask: Int, message: String?) {
        log(level, tag, message, null)
    }

    // The same as logWithDefaultTag under the defaults bridge's name, which the Java callers call.
    @JvmStatic
    @JvmName("logWithDefaultTag\$default")
    fun logWithDefaultTagDefault(tag: String?, level: Int, mask: Int, message: String?) {
        log(level, tag, message, null)
    }

    fun d(tag: String? = null, message: String?) {
        log(3, tag, message, null)
    }
}
