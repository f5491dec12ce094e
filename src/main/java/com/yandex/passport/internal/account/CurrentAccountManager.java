package com.yandex.passport.internal.account;

import com.yandex.passport.internal.core.accounts.AccountsDataProvider;

/**
 * The current account of the host app: the accounts as the retriever reads them and the storage
 * that keeps which one is current (the process component builds it through ApiClientFactory 14).
 */
public class CurrentAccountManager {
    public final AccountsDataProvider accountsRetriever;
    public final AccountLookup currentAccountStorage;

    public CurrentAccountManager(AccountsDataProvider accountsRetriever, AccountLookup currentAccountStorage) {
        this.accountsRetriever = accountsRetriever;
        this.currentAccountStorage = currentAccountStorage;
    }
}
