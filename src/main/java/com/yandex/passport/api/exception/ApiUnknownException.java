package com.yandex.passport.api.exception;

/** An API call failed with an error the SDK does not know. */
public final class ApiUnknownException extends WrappedApiException {
    public ApiUnknownException() {
        super("Unknown error");
    }
}
