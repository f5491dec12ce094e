/*
 * Checked exception carrying a BouncerErrorInfo in error; no message reaches Exception, so
 * getMessage() returns null.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.internal.ui.bouncer.model.BouncerErrorInfo;

public final class BouncerException extends Exception {
    public final BouncerErrorInfo error;

    public BouncerException(BouncerErrorInfo error) {
        this.error = error;
    }
}
