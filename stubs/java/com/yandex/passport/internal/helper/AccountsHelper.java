// Stand-in: the sign-in SDK's AccountsHelper, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.helper;

public class AccountsHelper {
    public AccountsHelper(com.yandex.passport.internal.network.client.ApiClient a0, com.yandex.passport.internal.core.accounts.AccountsDataProvider a1) {
    }
}
