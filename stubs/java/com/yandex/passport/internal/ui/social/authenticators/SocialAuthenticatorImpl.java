// Stand-in: the sign-in SDK's SocialAuthenticatorImpl (signs in through a social network), not in the tree; its error mapper gives every failure one unknown-error code.
package com.yandex.passport.internal.ui.social.authenticators;

import com.yandex.passport.internal.ui.EventError;

public class SocialAuthenticatorImpl {
    public final Errors errors = new Errors();

    public SocialAuthenticatorImpl() {
    }

    /** Maps a failure to the screens' error: no social sign-in here, so every failure is "unknown error". */
    public static class Errors {
        public EventError toEventError(Throwable throwable) {
            return new EventError("unknown error", throwable);
        }
    }
}
