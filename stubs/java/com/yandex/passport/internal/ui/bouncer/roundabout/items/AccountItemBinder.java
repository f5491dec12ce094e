// Stand-in: the sign-in SDK's AccountItemBinder, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

public class AccountItemBinder {
    public AccountItemBinder(android.app.Activity a0, com.yandex.passport.internal.ui.bouncer.BouncerWishRouter a1, Object a2) {
    }
}
