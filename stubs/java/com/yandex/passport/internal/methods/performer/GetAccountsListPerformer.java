// Stand-in: the sign-in SDK's GetAccountsListPerformer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.methods.performer;

public class GetAccountsListPerformer {
    public GetAccountsListPerformer(com.yandex.passport.internal.core.accounts.AccountsDataProvider a0, Object a1) {
    }
}
