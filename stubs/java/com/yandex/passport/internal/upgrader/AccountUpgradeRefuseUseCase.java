// Stand-in: the sign-in SDK's AccountUpgradeRefuseUseCase, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.upgrader;

public class AccountUpgradeRefuseUseCase extends AccountUpgrader {
    public AccountUpgradeRefuseUseCase(Object a0, Object a1, Object a2, Object a3) {
        super(null, null);
    }
}
