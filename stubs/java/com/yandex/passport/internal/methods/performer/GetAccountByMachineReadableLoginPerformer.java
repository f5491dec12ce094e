// Stand-in: the sign-in SDK's GetAccountByMachineReadableLoginPerformer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.methods.performer;

public class GetAccountByMachineReadableLoginPerformer {
    public GetAccountByMachineReadableLoginPerformer(com.yandex.passport.internal.core.accounts.AccountsDataProvider a0) {
    }
}
