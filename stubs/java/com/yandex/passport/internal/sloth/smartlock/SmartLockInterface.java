// Stand-in: the sign-in SDK's SmartLockInterface, not in the tree; only its type is named (the DI component hands one on).
package com.yandex.passport.internal.sloth.smartlock;

public interface SmartLockInterface {
}
