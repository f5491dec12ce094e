/*
 * Signals that an opening Intent is required and carries that Intent, readable through the field
 * or getIntent().
 */
package com.yandex.passport.api.exception;

import android.content.Intent;

public final class OpeningIntentRequiredException extends PassportException {
    public final Intent intent;

    public OpeningIntentRequiredException(Intent intent) {
        super("Opening Intent required");
        this.intent = intent;
    }

    public final Intent getIntent() {
        return this.intent;
    }
}
