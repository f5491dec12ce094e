package com.yandex.passport.internal.ui.authbytrack;

import androidx.collection.ArrayMap;

import com.yandex.passport.R;
import com.yandex.passport.data.network.core.BackendErrorException;
import com.yandex.passport.internal.ui.EventError;

/**
 * The sign-in-by-track screen's error messages: the string resource that each error code is shown
 * with (messages, filled by the view model), and an exception turned into the error event the
 * screen shows (its backend error code, else "unknown error").
 */
public final class ErrorMessages {
    private static final String UNKNOWN = "unknown error";

    public final ArrayMap<String, Integer> messages = new ArrayMap<>();

    /** The message for [code]: its own when it has one, else the unknown error's. */
    public int resolve(String code) {
        Integer message = messages.get(code);
        if (message == null) {
            message = messages.get(UNKNOWN);
        }
        return message != null ? message : R.string.passport_error_qr_unknown_error;
    }

    /** [error] as the event the screen shows: the first backend error code it carries, else "unknown error". */
    public EventError map(Throwable error) {
        String code = UNKNOWN;
        if (error instanceof BackendErrorException && !((BackendErrorException) error).codes.isEmpty()) {
            code = ((BackendErrorException) error).codes.get(0);
        }
        return new EventError(code, error);
    }
}
