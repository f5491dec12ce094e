// Stand-in: the sign-in SDK's UidByNormalizedLoginPerformer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.methods.performer;

public class UidByNormalizedLoginPerformer {
    public UidByNormalizedLoginPerformer(com.yandex.passport.internal.core.accounts.AccountsDataProvider a0) {
    }
}
