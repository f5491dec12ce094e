package ru.yandex.searchlib.util;

/**
 * Logging of the search screens; the same switch as {@link Log}.
 */
public final class SearchLog {

    private SearchLog() {
    }

    public static void debug(String tag, String message) {
        Log.debug(tag, message);
    }

    public static void info(String tag, String message) {
        Log.info(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.warn(tag, message);
    }

    public static void error(String tag, String message) {
        Log.error(tag, message);
    }

    public static void error(String tag, String message, Throwable t) {
        Log.error(tag, message, t);
    }
}
