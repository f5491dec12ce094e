package com.yandex.passport.internal.core.linkage;

import com.yandex.passport.common.Clock;
import com.yandex.passport.internal.core.accounts.AccountsDataProvider;

/**
 * Finds the accounts that may be linked to an account (the process component's linkage candidate
 * finder): the accounts as the retriever reads them and the clock that the linkage's refresh times
 * are read with.
 */
public class LinkageRepository {
    public final AccountsDataProvider accountsRetriever;
    public final Clock clock;

    public LinkageRepository(AccountsDataProvider accountsRetriever, Clock clock) {
        this.accountsRetriever = accountsRetriever;
        this.clock = clock;
    }
}
