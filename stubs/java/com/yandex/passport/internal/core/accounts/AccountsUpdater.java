// Stand-in: the sign-in SDK's accounts updater, not in the tree; constructor + the members callers call, answering no account.
package com.yandex.passport.internal.core.accounts;

import android.accounts.Account;
import java.util.Collections;
import java.util.Map;

public class AccountsUpdater {
    /** The constructor the DI component calls; it keeps nothing. */
    public AccountsUpdater(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
    }
    public AccountsUpdater() {
    }

    /** The member accounts of the given accounts by uid: there are none. */
    public static Map<Object, Object> accountsByUid(Object accounts) {
        return Collections.emptyMap();
    }

    /** Writes the account's changes to the system account: there is nothing to write. */
    public void updateAccount(Account account, boolean notify) {
    }
}
