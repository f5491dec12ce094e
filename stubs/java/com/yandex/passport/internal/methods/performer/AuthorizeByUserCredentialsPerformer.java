// Stand-in: the sign-in SDK's AuthorizeByUserCredentialsPerformer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.methods.performer;

public class AuthorizeByUserCredentialsPerformer {
    public AuthorizeByUserCredentialsPerformer(com.yandex.passport.internal.account.AccountRepository a0, Object a1) {
    }
}
