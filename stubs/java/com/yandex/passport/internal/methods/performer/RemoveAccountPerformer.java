// Stand-in: the sign-in SDK's RemoveAccountPerformer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.methods.performer;

public class RemoveAccountPerformer {
    public RemoveAccountPerformer(Object a0, Object a1, Object a2) {
    }
}
