package com.yandex.passport.internal.ui.authsdk;

/**
 * The auth-SDK flow's error notice to its screen, posted on the model's events: error is what went
 * wrong, null meaning none (the error shown so far no longer holds: InitialState posts it before it
 * looks the requested account up, and the screen hides its retry button); kind tells the steps
 * apart (0: the first step).
 */
public final class ErrorEvent {
    public final Throwable error;
    public final int kind;

    public ErrorEvent(Throwable error, int kind) {
        this.error = error;
        this.kind = kind;
    }
}
