/*
 * Common checked base for the passport exceptions, offering Exception's four constructors: none,
 * cause, message, or message with cause.
 */
package com.yandex.passport.api.exception;

public abstract class PassportException extends Exception {
    public PassportException() {
    }

    public PassportException(Throwable th) {
        super(th);
    }

    public PassportException(String str) {
        super(str);
    }

    public PassportException(String str, Throwable th) {
        super(str, th);
    }
}
