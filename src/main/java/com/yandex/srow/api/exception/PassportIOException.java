package com.yandex.srow.api.exception;

import java.io.IOException;

/**
 * failed request with IO error
 */
public class PassportIOException extends IOException {
    /**
     * Extends IOException, not PassportException, so handlers for PassportException do not catch
     * it.
     */
    public PassportIOException(Throwable cause) {
        super(cause);
    }
}
