// Stand-in: the sign-in SDK's AccountsSynchronizer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.core.accounts;

public class AccountsSynchronizer {
    public AccountsSynchronizer(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
    }
}
