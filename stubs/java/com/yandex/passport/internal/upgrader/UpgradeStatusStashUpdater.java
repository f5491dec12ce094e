// Stand-in: the sign-in SDK's UpgradeStatusStashUpdater, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.upgrader;

public class UpgradeStatusStashUpdater {
}
