/*
 * Checked exception built from either a message or a cause; PassportPaymentAuthRequiredException
 * extends it.
 */
package com.yandex.srow.api.exception;

/**
 * Unresolved request exceptions
 */
public class PassportRuntimeUnknownException extends PassportException {
    public PassportRuntimeUnknownException(String message) {
        super(message);
    }

    public PassportRuntimeUnknownException(Throwable cause) {
        super(cause);
    }
}
