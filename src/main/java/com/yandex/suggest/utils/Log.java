package com.yandex.suggest.utils;

import java.util.Locale;

/**
 * The SDK's log: messages go to the Android log under the caller's tag. Formatted variants take a
 * String.format pattern and its arguments. The calls without arguments mark a failure the caller
 * has already handled and log nothing.
 */
public final class Log {
    /** The least Android log priority that the SDK's callers write at. */
    public static int level = android.util.Log.DEBUG;

    private Log() {
    }

    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void d() {
    }

    public static void b(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void c(String tag, String format, Object... args) {
        android.util.Log.d(tag, format(format, args));
    }

    public static void debug(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void debug(String tag, String format, Object... args) {
        android.util.Log.d(tag, format(format, args));
    }

    public static void info(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    public static void warn(String tag, String format, Object... args) {
        android.util.Log.w(tag, format(format, args));
    }

    public static void error(String tag, String format, Object... args) {
        android.util.Log.e(tag, format(format, args));
    }

    /** Logs the message followed by the given values. */
    public static void e(String tag, String message, Object... values) {
        StringBuilder sb = new StringBuilder(message);
        for (Object value : values) {
            sb.append(' ').append(value);
        }
        android.util.Log.e(tag, sb.toString());
    }

    public static void logFormatted(String tag, String format, Object... args) {
        android.util.Log.d(tag, format(format, args));
    }

    public static void logFailure() {
    }

    public static void reportFailure() {
    }

    private static String format(String format, Object... args) {
        return args.length == 0 ? format : String.format(Locale.US, format, args);
    }
}
