package com.yandex.passport.legacy;

import android.util.Log;

/**
 * The SDK's older logging entry (LegacyLogger) under the shrunk names its callers use: a writes a
 * debug line, b a warning, c an error with its cause, d a line at the given level (android.util.Log
 * priorities), e an error from its throwable.
 */
public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        LegacyLogger.log(Log.DEBUG, message, null);
    }

    public static void b(String message) {
        LegacyLogger.log(Log.WARN, message, null);
    }

    public static void c(String message, Throwable throwable) {
        LegacyLogger.log(Log.ERROR, message, throwable);
    }

    public static void d(int level, String message, Throwable throwable) {
        LegacyLogger.log(level, message, throwable);
    }

    public static void e(Throwable throwable) {
        LegacyLogger.log(Log.ERROR, throwable.getMessage(), throwable);
    }
}
