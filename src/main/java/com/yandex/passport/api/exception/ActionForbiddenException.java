/*
 * Signals a forbidden action, always with the fixed message "Action is forbidden".
 */
package com.yandex.passport.api.exception;

public final class ActionForbiddenException extends PassportException {
    public ActionForbiddenException() {
        super("Action is forbidden");
    }
}
