// Stand-in: the sign-in SDK's GetAvailableAccountsPerformer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.methods.performer;

public class GetAvailableAccountsPerformer {
    public GetAvailableAccountsPerformer(com.yandex.passport.internal.core.accounts.AccountsDataProvider a0, Object a1, Object a2, com.yandex.passport.internal.flags.FlagRepository a3) {
    }
}
