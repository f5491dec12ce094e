package ru.yandex.searchlib;

/**
 * Where the library's non-fatal exceptions go.
 */
public interface ExceptionLogger {

    void log(Throwable exception);
}
