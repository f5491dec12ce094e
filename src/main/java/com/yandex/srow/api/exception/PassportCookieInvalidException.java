package com.yandex.srow.api.exception;

/**
 * An error specifying that the cookie is invalid.
 */
public class PassportCookieInvalidException extends PassportException {
    /**
     * The cookie itself is not recorded; only a fixed message is set.
     */
    public PassportCookieInvalidException() {
        super("The specified cookie is invalid.");
    }
}
