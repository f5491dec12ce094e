// Stand-in: the sign-in SDK's SessionAuthUseCase, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.usecase.ui;

public class SessionAuthUseCase {
    public SessionAuthUseCase(com.yandex.passport.common.coroutine.CoroutineDispatchers a0, com.yandex.passport.internal.usecase.CheckLocationIdUseCase a1, com.yandex.passport.internal.usecase.FetchAndSaveMasterAccountUseCase a2, Object a3, com.yandex.passport.internal.network.mappers.EnvironmentMapper a4, com.yandex.passport.internal.credentials.CredentialsProvider a5, Object a6) {
    }
}
