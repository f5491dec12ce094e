package com.yandex.srow.api.exception;

/**
 * An error specifying that the code is wrong.
 */
public class PassportCodeInvalidException extends PassportException {
    /**
     * Carries no code value; the message is always the same fixed text.
     */
    public PassportCodeInvalidException() {
        super("The specified code is invalid.");
    }
}
