// Stand-in: the sign-in SDK's LinkageManager, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.core.linkage;

public class LinkageManager {
}
