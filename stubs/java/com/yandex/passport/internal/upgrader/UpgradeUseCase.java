// Stand-in: the sign-in SDK's UpgradeUseCase, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.upgrader;

public class UpgradeUseCase {
    public UpgradeUseCase(com.yandex.passport.common.coroutine.CoroutineDispatchers a0, com.yandex.passport.internal.upgrader.AccountUpgrader a1, com.yandex.passport.internal.core.accounts.AccountsDataProvider a2, com.yandex.passport.internal.report.reporters.UpgradeReporter a3) {
    }
}
