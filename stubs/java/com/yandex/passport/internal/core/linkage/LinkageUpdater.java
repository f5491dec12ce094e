// Stand-in: the sign-in SDK's LinkageUpdater, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.core.linkage;

public class LinkageUpdater {
    public LinkageUpdater(Object a0, Object a1, Object a2, Object a3) {
    }
}
