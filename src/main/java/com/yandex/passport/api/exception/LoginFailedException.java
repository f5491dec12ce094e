/*
 * Signals a failed login, taking its message from a reason code, an unsupported action name, or an
 * environment lacking credentials.
 */
package com.yandex.passport.api.exception;

import com.yandex.passport.internal.Environment;

public final class LoginFailedException extends PassportException {
    public LoginFailedException(int reason) {
        // Reason 6 gives the parsing message; every other value, including 0, gives "Login
        // failed".
        super(reason == 6 ? "Activity result parsing failed" : "Login failed");
    }

    public LoginFailedException(String str) {
        super("Action " + str + " is not supported on deprecated api");
    }

    public LoginFailedException(Environment appEnvironment) {
        super("Credentials were not specified at properties initialization for " + appEnvironment);
    }

    /**
     * kind is ignored; only the message is kept.
     */
    public LoginFailedException(String message, int kind) {
        super(message);
    }
}
