/*
 * Checked exception that keeps the Intent it is given; its message is always the fixed text
 * "Opening Intent required".
 */
package com.yandex.srow.api.exception;

import android.content.Intent;

public class PassportAutoLoginRetryRequiredException extends PassportException {

    private final Intent intent;

    public PassportAutoLoginRetryRequiredException(Intent intent) {
        super("Opening Intent required");
        this.intent = intent;
    }

}
