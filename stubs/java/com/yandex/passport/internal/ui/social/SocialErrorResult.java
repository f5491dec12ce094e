// Stand-in: the sign-in SDK's SocialErrorResult (a social sign-in that ended with an error), not in the tree; it holds the error.
package com.yandex.passport.internal.ui.social;

public class SocialErrorResult {
    public final com.yandex.passport.internal.ui.EventError error;

    public SocialErrorResult(com.yandex.passport.internal.ui.EventError error) {
        this.error = error;
    }
}
