// Stand-in: the sign-in SDK's EnvironmentHelper, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.helper;

public class EnvironmentHelper {
}
