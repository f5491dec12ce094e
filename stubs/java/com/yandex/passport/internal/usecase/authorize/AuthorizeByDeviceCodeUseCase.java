// Stand-in: the sign-in SDK's AuthorizeByDeviceCodeUseCase, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.usecase.authorize;

public class AuthorizeByDeviceCodeUseCase {
    public AuthorizeByDeviceCodeUseCase(com.yandex.passport.common.coroutine.CoroutineDispatchers a0, com.yandex.passport.internal.usecase.CheckLocationIdUseCase a1, Object a2, Object a3, Object a4, com.yandex.passport.internal.credentials.CredentialsProvider a5) {
    }
}
