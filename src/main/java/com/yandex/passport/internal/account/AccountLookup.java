package com.yandex.passport.internal.account;

import com.yandex.passport.internal.storage.AccountsDatabase;

/**
 * The current account's storage (the process component's currentAccountStorage): the SDK's
 * preference storage in which the current account is kept.
 */
public class AccountLookup {
    public final AccountsDatabase storage;

    public AccountLookup(AccountsDatabase storage) {
        this.storage = storage;
    }
}
