/*
 * Adds only a message to PassportApiException, no other fields.
 */
package com.yandex.passport.data.exceptions;

public final class ApiErrorException extends PassportApiException {
    public ApiErrorException(String message) {
        super(message);
    }
}
