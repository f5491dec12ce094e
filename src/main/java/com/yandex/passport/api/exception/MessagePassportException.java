/*
 * PassportException carrying only a caller-supplied message, with no cause.
 */
package com.yandex.passport.api.exception;

public final class MessagePassportException extends PassportException {
    public MessagePassportException(String message) {
        super(message);
    }
}
