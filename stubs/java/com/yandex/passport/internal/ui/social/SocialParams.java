// Stand-in: the sign-in SDK's SocialParams (the social sign-in screen's parameters), not in the tree; no fields: no social sign-in here.
package com.yandex.passport.internal.ui.social;

public final class SocialParams {
    public SocialParams() {
    }
}
