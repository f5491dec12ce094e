// Stand-in: the sign-in SDK's AuthorizeByRawJsonPerformer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.methods.performer;

public class AuthorizeByRawJsonPerformer {
    public AuthorizeByRawJsonPerformer(com.yandex.passport.internal.account.AccountRepository a0) {
    }
}
