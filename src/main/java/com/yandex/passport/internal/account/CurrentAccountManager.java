package com.yandex.passport.internal.account;

import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.core.accounts.AccountsDataProvider;

/**
 * The current account of the host app: the accounts as the retriever reads them and the storage
 * that keeps which one is current (the process component builds it through ApiClientFactory 14).
 */
public class CurrentAccountManager implements CurrentAccountProvider {
    /** The preference under which the current account's uid value is kept. */
    public static final String KEY_CURRENT_UID = "current_account_uid";

    public final AccountsDataProvider accountsRetriever;
    public final AccountLookup currentAccountStorage;

    public CurrentAccountManager(AccountsDataProvider accountsRetriever, AccountLookup currentAccountStorage) {
        this.accountsRetriever = accountsRetriever;
        this.currentAccountStorage = currentAccountStorage;
    }

    /** The account of the uid kept as current, or null when none is kept or that account is gone. */
    @Override
    public ModernAccount getCurrentAccount() {
        long uidValue = currentAccountStorage.storage.preferences.getLong(KEY_CURRENT_UID, -1L);
        if (uidValue == -1L) {
            return null;
        }
        return accountsRetriever.getAccounts().findAccountByUidValue(uidValue);
    }

    /** The current account (getCurrentAccount), under the name the bouncer's route actor calls. */
    public ModernAccount currentAccount() {
        return getCurrentAccount();
    }
}
