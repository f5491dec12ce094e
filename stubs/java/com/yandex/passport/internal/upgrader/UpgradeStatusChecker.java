// Stand-in: the sign-in SDK's UpgradeStatusChecker, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.upgrader;

public class UpgradeStatusChecker extends Upgrader {
}
