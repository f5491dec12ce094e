/*
 * Checked exception carrying the fixed message "authorization_pending"; it takes no arguments.
 */
package com.yandex.srow.api.exception;

public class PassportAuthorizationPendingException extends PassportException {
    public PassportAuthorizationPendingException() {
        super("authorization_pending");
    }
}
