/*
 * Non-final parent for API exceptions here; only forwards the message to BasePassportException.
 */
package com.yandex.passport.data.exceptions;

import com.yandex.passport.common.exception.BasePassportException;

public class PassportApiException extends BasePassportException {
    public PassportApiException(String message) {
        super(message);
    }
}
