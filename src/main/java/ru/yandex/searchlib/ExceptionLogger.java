package ru.yandex.searchlib;

/**
 * Where the library's non-fatal exceptions go.
 */
public interface ExceptionLogger {

    void log(Throwable exception);

    /**
     * Logs the exception with a message saying where it was caught.
     */
    default void logException(String message, Throwable exception) {
        log(new RuntimeException(message, exception));
    }
}
