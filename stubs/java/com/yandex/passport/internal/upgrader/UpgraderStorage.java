// Stand-in: the sign-in SDK's UpgraderStorage, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.upgrader;

public class UpgraderStorage {
}
