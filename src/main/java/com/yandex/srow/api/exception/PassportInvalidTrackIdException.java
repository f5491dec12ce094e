package com.yandex.srow.api.exception;

/**
 * An error specifying that the specified track ID is invalid.
 */
public class PassportInvalidTrackIdException extends PassportException {
    /**
     * The parameter is the track ID itself, which is quoted inside the message.
     */
    public PassportInvalidTrackIdException(String message) {
        super("The specified trackId '" + message + "' is invalid.");
    }
}
