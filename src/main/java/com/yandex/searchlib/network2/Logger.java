package com.yandex.searchlib.network2;

/**
 * Says whether requests and replies are written to the log.
 */
public interface Logger {

    boolean isLoggingEnabled();
}
