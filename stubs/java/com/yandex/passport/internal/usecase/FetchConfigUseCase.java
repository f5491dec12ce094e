// Stand-in: the sign-in SDK's FetchConfigUseCase, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.usecase;

public class FetchConfigUseCase {
    public FetchConfigUseCase(com.yandex.passport.common.coroutine.CoroutineDispatchers a0, Object a1, com.yandex.passport.internal.network.NetworkConfig a2, com.yandex.passport.internal.usecase.RequestParamsUseCase a3, Object a4, com.yandex.passport.common.common.AppInfoProvider a5, com.yandex.passport.internal.network.mappers.EnvironmentMapper a6) {
    }
}
