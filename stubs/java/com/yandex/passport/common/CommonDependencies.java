// Stand-in: the sign-in SDK's CommonDependencies, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.common;

public class CommonDependencies {
}
