// Stand-in: the sign-in SDK's accounts updater, not in the tree; constructor + the members callers call, answering no account.
package com.yandex.passport.internal.core.accounts;

import android.accounts.Account;
import java.util.Collections;
import java.util.Map;

public class AccountsUpdater {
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
