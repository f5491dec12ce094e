package com.yandex.passport.api.exception;

/**
 * An API call failed for a reason the SDK wraps as it is: an I/O or parsing failure, or a backend
 * or common error it has no more precise exception for (TokenResponseHelper.mapException).
 */
public class WrappedApiException extends PassportException {
    public WrappedApiException(Throwable cause) {
        super(cause);
    }

    public WrappedApiException(String message) {
        super(message);
    }
}
