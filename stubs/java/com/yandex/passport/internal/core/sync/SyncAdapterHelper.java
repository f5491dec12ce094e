// Stand-in: the sign-in SDK's SyncAdapterHelper, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.core.sync;

public class SyncAdapterHelper {
    public SyncAdapterHelper(Object a0, Object a1, Object a2, Object a3) {
    }
}
