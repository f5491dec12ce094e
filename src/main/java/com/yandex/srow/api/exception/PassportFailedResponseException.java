/*
 * Checked exception whose message is exactly the string the caller passes in.
 */
package com.yandex.srow.api.exception;

/**
 * failed response occurred
 */
public class PassportFailedResponseException extends PassportException {
    public PassportFailedResponseException(String message) {
        super(message);
    }
}
