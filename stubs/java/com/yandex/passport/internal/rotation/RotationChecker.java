// Stand-in: the sign-in SDK's RotationChecker, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.rotation;

public class RotationChecker {
}
