/*
 * Final checked exception with the fixed message "invalid_token"; it cannot be subclassed.
 */
package com.yandex.srow.api.exception;

public final class PassportInvalidTokenException extends PassportException {
    public PassportInvalidTokenException() {
        super("invalid_token");
    }
}
