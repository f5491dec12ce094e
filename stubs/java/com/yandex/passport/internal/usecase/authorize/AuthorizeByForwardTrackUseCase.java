// Stand-in: the sign-in SDK's AuthorizeByForwardTrackUseCase, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.usecase.authorize;

public class AuthorizeByForwardTrackUseCase {
    public AuthorizeByForwardTrackUseCase(Object a0, Object a1, Object a2, Object a3, Object a4, com.yandex.passport.internal.credentials.CredentialsProvider a5, Object a6) {
    }
}
