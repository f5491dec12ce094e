package com.yandex.passport.api.exception;

import B2.q;

import com.yandex.passport.api.AppEnvironment;

public final class LoginFailedException extends PassportException {
    /**
     * Reason 6 gets a parsing-specific message; every other reason yields the generic one.
     */
    public LoginFailedException(int reason) {
        super(reason == 6 ? "Activity result parsing failed" : "Login failed");
    }

    public LoginFailedException(String str) {
        super(q.o("Action ", str, " is not supported on deprecated api"));
    }

    public LoginFailedException(AppEnvironment appEnvironment) {
        super("Credentials were not specified at properties initialization for " + appEnvironment);
    }

    /**
     * kind only selects this overload; it is not stored anywhere.
     */
    public LoginFailedException(String message, int kind) {
        super(message);
    }
}
