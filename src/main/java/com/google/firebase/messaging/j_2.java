package com.google.firebase.messaging;

import com.yandex.passport.legacy.LegacyLogger;
import com.yandex.passport.legacy.lx.ResultCallback;

/**
 * The sign-in screens' image-load error callbacks (kind 6 the auto-login avatar, 9 the auth-SDK
 * dialog's avatar): the error is logged and the placeholder stays.
 */
public final class j_2 implements ResultCallback<Throwable> {
    public final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void deliver(Throwable error) {
        LegacyLogger.log(6, "Error loading image", error);
    }
}
