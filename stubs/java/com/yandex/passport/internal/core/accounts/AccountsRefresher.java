// Stand-in: the sign-in SDK's AccountsRefresher, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.core.accounts;

public class AccountsRefresher {
    public AccountsRefresher(Object a0, com.yandex.passport.internal.network.client.ApiClient a1, com.yandex.passport.internal.analytics.AnalyticsReporter a2) {
    }
}
