// Stand-in: the sign-in SDK's RevokeMasterTokenUseCase, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.usecase;

public class RevokeMasterTokenUseCase {
    public RevokeMasterTokenUseCase(com.yandex.passport.common.coroutine.CoroutineDispatchers a0, Object a1, com.yandex.passport.internal.usecase.DropAccountUseCase a2, com.yandex.passport.internal.credentials.CredentialsProvider a3, Object a4, com.yandex.passport.internal.network.mappers.EnvironmentMapper a5, Object a6) {
    }
}
