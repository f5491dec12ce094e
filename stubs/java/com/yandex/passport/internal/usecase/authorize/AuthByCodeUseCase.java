// Stand-in: the sign-in SDK's AuthByCodeUseCase, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.usecase.authorize;

public class AuthByCodeUseCase {
    public AuthByCodeUseCase(com.yandex.passport.common.coroutine.CoroutineDispatchers a0, com.yandex.passport.internal.usecase.AuthCodeUseCase a1, Object a2, com.yandex.passport.internal.report.reporters.AuthorizationReporter a3, com.yandex.passport.internal.properties.PassportProperties a4, com.yandex.passport.internal.network.mappers.EnvironmentMapper a5, com.yandex.passport.internal.network.mappers.UidMapper a6) {
    }
}
