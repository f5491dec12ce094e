// Stand-in: the sign-in SDK's AccountsBackuper, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.core.accounts;

public class AccountsBackuper {

    /** Backs the accounts up after the broadcast [action]: there are none to back up. */
    public void d(String action) {
    }
}
