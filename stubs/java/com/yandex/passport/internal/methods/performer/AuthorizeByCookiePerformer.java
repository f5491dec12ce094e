// Stand-in: the sign-in SDK's AuthorizeByCookiePerformer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.methods.performer;

public class AuthorizeByCookiePerformer {
    public AuthorizeByCookiePerformer(com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase a0, Object a1) {
    }
}
