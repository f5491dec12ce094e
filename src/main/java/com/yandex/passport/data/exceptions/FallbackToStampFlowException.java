package com.yandex.passport.data.exceptions;

/**
 * The backend refused a family member's direct sign-in: it has to go through the web (stamp) flow.
 */
public final class FallbackToStampFlowException extends Exception {
    public FallbackToStampFlowException() {
        super("fallback to stamp flow");
    }
}
