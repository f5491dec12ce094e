// Stand-in: the sign-in SDK's LinkageRefresher, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.core.linkage;

public class LinkageRefresher {
    public LinkageRefresher(com.yandex.passport.internal.core.accounts.AccountsDataProvider a0, Object a1, com.yandex.passport.internal.network.client.ApiClient a2) {
    }
}
