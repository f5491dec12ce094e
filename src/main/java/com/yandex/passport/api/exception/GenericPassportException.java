/*
 * General-purpose PassportException carrying a message, a cause, or both.
 */
package com.yandex.passport.api.exception;

public final class GenericPassportException extends PassportException {
    public GenericPassportException(String message) {
        super(message);
    }

    public GenericPassportException(String message, Throwable th) {
        super(message, th);
    }

    public GenericPassportException(Throwable th) {
        super(th);
    }

    /**
     * The int argument is accepted but ignored; only the message is kept.
     */
    public GenericPassportException(String message, int kind) {
        super(message);
    }

    /**
     * As above, the int is ignored and only the cause is kept.
     */
    public GenericPassportException(Throwable th, int kind) {
        super(th);
    }
}
