// Stand-in: the sign-in SDK's AccountUpgraderViewModel, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.account_upgrade;

public class AccountUpgraderViewModel extends androidx.lifecycle.ViewModel {
    public AccountUpgraderViewModel(com.yandex.passport.internal.ui.accountupgrade.AccountUpgradeLaunchUseCase a0) {
    }
}
