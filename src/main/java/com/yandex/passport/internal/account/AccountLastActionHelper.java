package com.yandex.passport.internal.account;

import com.yandex.passport.common.Clock;
import com.yandex.passport.internal.database.AccountsDatabase;

/**
 * Keeps, per account, the last action done on it and when (the SSO sync and the announcer read it):
 * the SDK database and the clock that stamps the actions.
 */
public class AccountLastActionHelper {
    public final AccountsDatabase databaseHelper;
    public final Clock clock;

    public AccountLastActionHelper(AccountsDatabase databaseHelper, Clock clock) {
        this.databaseHelper = databaseHelper;
        this.clock = clock;
    }
}
