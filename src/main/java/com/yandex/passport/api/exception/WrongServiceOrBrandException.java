/*
 * Signals a wrong Service or Brand value, with either a default message or the caller's own.
 */
package com.yandex.passport.api.exception;

public final class WrongServiceOrBrandException extends PassportException {
    public WrongServiceOrBrandException() {
        super("Wrong value for Service or Brand");
    }

    public WrongServiceOrBrandException(String message) {
        super(message);
    }
}
