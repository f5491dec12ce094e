package com.yandex.passport.data.exceptions;

/** The authorization is not confirmed yet; the message is the backend error. */
public final class AuthorizationPendingException extends PassportApiException {
    public AuthorizationPendingException(String message) {
        super(message);
    }
}
