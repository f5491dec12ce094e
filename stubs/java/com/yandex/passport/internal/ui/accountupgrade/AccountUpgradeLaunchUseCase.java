// Stand-in: the sign-in SDK's AccountUpgradeLaunchUseCase, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.accountupgrade;

public class AccountUpgradeLaunchUseCase {
}
