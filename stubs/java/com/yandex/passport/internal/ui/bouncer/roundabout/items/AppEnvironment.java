// Stand-in: the sign-in SDK's AppEnvironment, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

public class AppEnvironment {
    public AppEnvironment(android.app.Activity a0, com.yandex.passport.internal.ui.bouncer.BouncerWishRouter a1, Object a2) {
    }
}
