// Stand-in: the sign-in SDK's LoginFlowUseCase, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.usecase;

public class LoginFlowUseCase {
    public LoginFlowUseCase(android.content.Context a0, com.yandex.passport.common.coroutine.CoroutineDispatchers a1, com.yandex.passport.common.CommonDependencies a2, com.yandex.passport.internal.report.reporters.ReporterRepository a3) {
    }
}
