// Stand-in: the sign-in SDK's PerformSyncPerformer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.methods.performer;

public class PerformSyncPerformer {
    public PerformSyncPerformer(Object a0, Object a1) {
    }
}
