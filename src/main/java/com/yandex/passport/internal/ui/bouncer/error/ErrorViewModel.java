package com.yandex.passport.internal.ui.bouncer.error;

import com.yandex.passport.internal.ui.bouncer.BouncerWishRouter;

/**
 * The bouncer error screen's model: what its buttons ask for (close) goes to the bouncer as a
 * command through the wish router (AuthSdkSuspendLambda kind 2 posts the close).
 */
public final class ErrorViewModel {
    public final BouncerWishRouter commands;

    public ErrorViewModel(BouncerWishRouter commands) {
        this.commands = commands;
    }
}
