package com.yandex.srow.api.exception;

import com.yandex.srow.api.PassportEnvironment;

/**
 * thrown when credentials were not specified at properties initialization
 */
public class PassportCredentialsNotFoundException extends PassportException {
    /**
     * The environment is appended as text, so the message names which environment had no
     * credentials.
     */
    public PassportCredentialsNotFoundException(PassportEnvironment environment) {
        super("Credentials were not specified at properties initialization for " + environment);
    }
}
