// Stand-in: the sign-in SDK's GetAuthCookiePerformer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.methods.performer;

public class GetAuthCookiePerformer {
    public GetAuthCookiePerformer(com.yandex.passport.internal.database.auth_cookie.AuthCookieDao a0, Object a1) {
    }
}
