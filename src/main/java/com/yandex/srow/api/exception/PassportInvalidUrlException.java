package com.yandex.srow.api.exception;

/**
 * An error specifying that the URL to load is invalid.
 */
public class PassportInvalidUrlException extends PassportException {
    /**
     * The message is taken verbatim; callers add the offending URL themselves if they want it.
     */
    public PassportInvalidUrlException(String message) {
        super(message);
    }
}
