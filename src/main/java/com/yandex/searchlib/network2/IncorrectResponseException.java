package com.yandex.searchlib.network2;

/**
 * The reply could not be parsed.
 */
public class IncorrectResponseException extends Exception {

    public IncorrectResponseException(final String message) {
        super(message);
    }

    public IncorrectResponseException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
