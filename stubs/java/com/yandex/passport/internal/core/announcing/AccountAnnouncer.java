// Stand-in: the sign-in SDK's AccountAnnouncer, not in the tree; the accounts-changed announcer that the DI factory (kind 20) builds; announces nothing.
package com.yandex.passport.internal.core.announcing;

public class AccountAnnouncer {
    public AccountAnnouncer(Object a0, Object a1, Object a2, Object a3) {
    }
}
