// Stand-in: the sign-in SDK's UpgradePhonishUseCase, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.usecase.ui;

public class UpgradePhonishUseCase extends UsernameInteraction {
    public UpgradePhonishUseCase(com.yandex.passport.common.coroutine.CoroutineDispatchers a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
    }
}
