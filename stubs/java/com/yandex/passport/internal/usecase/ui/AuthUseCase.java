// Stand-in: the sign-in SDK's AuthUseCase, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.usecase.ui;

public class AuthUseCase {
    public AuthUseCase(com.yandex.passport.common.coroutine.CoroutineDispatchers a0, com.yandex.passport.data.network.ConfirmationRequest a1, Object a2, com.yandex.passport.internal.network.mappers.ResponseMapper a3) {
    }
}
