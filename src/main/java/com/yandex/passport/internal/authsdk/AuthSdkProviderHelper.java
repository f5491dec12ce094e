package com.yandex.passport.internal.authsdk;

import com.yandex.passport.internal.core.accounts.AccountsDataProvider;
import com.yandex.passport.internal.filter.AccountsFilter;

/**
 * The auth SDK provider's helper: the accounts as the retriever reads them, filtered by the account
 * filter repository.
 */
public class AuthSdkProviderHelper {
    public final AccountsDataProvider accountsRetriever;
    public final AccountsFilter accountFilterRepository;

    public AuthSdkProviderHelper(AccountsDataProvider accountsRetriever, AccountsFilter accountFilterRepository) {
        this.accountsRetriever = accountsRetriever;
        this.accountFilterRepository = accountFilterRepository;
    }
}
