// Stand-in: the sign-in SDK's AccountUpgradeSuccessUseCase, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.upgrader;

public class AccountUpgradeSuccessUseCase {
    public AccountUpgradeSuccessUseCase(Object a0, Object a1, Object a2) {
    }
}
