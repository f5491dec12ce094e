/*
 * Abstract base checked exception whose three constructors pass nothing, a message or a cause on
 * to Exception.
 */
package com.yandex.srow.api.exception;

/**
 * Common exceptions
 */
public abstract class PassportException extends Exception {
    public PassportException() {
    }

    public PassportException(String message) {
        super(message);
    }

    public PassportException(Throwable cause) {
        super(cause);
    }
}
