package ru.yandex.speechkit;

/**
 * Thrown by AudioRecordThread when the app lacks the RECORD_AUDIO permission; the thread turns it
 * into error code 4.
 */
public final class PermissionDeniedException extends Exception {
    public PermissionDeniedException() {
        super("RECORD_AUDIO permission is not granted");
    }
}
