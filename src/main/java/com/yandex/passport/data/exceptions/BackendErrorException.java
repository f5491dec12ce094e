/*
 * Keeps the BackendError object and uses its toString() text as the message; a null error throws
 * before the field is set.
 */
package com.yandex.passport.data.exceptions;

import com.yandex.passport.common.network.BackendError;

public final class BackendErrorException extends PassportApiException {
    public final BackendError error;

    public BackendErrorException(BackendError backendError) {
        super(backendError.toString());
        this.error = backendError;
    }
}
