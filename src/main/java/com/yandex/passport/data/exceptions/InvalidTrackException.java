package com.yandex.passport.data.exceptions;

/** The track (or its node) the request names is unknown or invalid; the message is the backend error. */
public final class InvalidTrackException extends PassportApiException {
    public InvalidTrackException(String message) {
        super(message);
    }
}
