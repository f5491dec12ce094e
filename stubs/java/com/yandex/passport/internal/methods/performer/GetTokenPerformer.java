// Stand-in: the sign-in SDK's get-token performer (the DI component's getTokenPerformer; the first commit names it TokenPerformer,
// like the drop-token performer that is in the tree), not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.methods.performer;

public class GetTokenPerformer {
    public GetTokenPerformer(com.yandex.passport.internal.core.accounts.AccountsDataProvider a0, Object a1, Object a2) {
    }
}
