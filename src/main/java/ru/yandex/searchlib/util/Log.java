package ru.yandex.searchlib.util;

/**
 * Logging of the search library; writes through android.util.Log while {@link #isEnabled()}.
 */
public final class Log {

    private static volatile boolean enabled = false;

    private Log() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static void verbose(String tag, String message) {
        if (enabled) android.util.Log.v(tag, message);
    }

    public static void debug(String tag, String message) {
        if (enabled) android.util.Log.d(tag, message);
    }

    public static void debug(String tag, String message, Throwable t) {
        if (enabled) android.util.Log.d(tag, message, t);
    }

    public static void d(String tag, String message) {
        debug(tag, message);
    }

    public static void d(String tag, String message, Throwable t) {
        debug(tag, message, t);
    }

    public static void print(String tag, String message) {
        if (enabled) android.util.Log.i(tag, message);
    }

    public static void println(String tag, String message) {
        print(tag, message);
    }

    public static void info(String tag, String message) {
        if (enabled) android.util.Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        if (enabled) android.util.Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable t) {
        if (enabled) android.util.Log.w(tag, message, t);
    }

    public static void w(String tag, String message) {
        warn(tag, message);
    }

    public static void w(String tag, String message, Throwable t) {
        warn(tag, message, t);
    }

    public static void error(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable t) {
        android.util.Log.e(tag, message, t);
    }

    public static void e(String tag, String message) {
        error(tag, message);
    }

    public static void e(String tag, String message, Throwable t) {
        error(tag, message, t);
    }

    public static void errorWithException(String tag, String message, Throwable t) {
        error(tag, message, t);
    }
}
