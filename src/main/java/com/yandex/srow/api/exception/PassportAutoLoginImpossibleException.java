/*
 * Checked exception that hands the caller's message unchanged to the base exception.
 */
package com.yandex.srow.api.exception;

public class PassportAutoLoginImpossibleException extends PassportException {
    public PassportAutoLoginImpossibleException(String message) {
        super(message);
    }
}
