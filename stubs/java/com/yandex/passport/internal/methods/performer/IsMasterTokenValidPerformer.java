// Stand-in: the sign-in SDK's IsMasterTokenValidPerformer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.methods.performer;

public class IsMasterTokenValidPerformer {
    public IsMasterTokenValidPerformer(Object a0, Object a1) {
    }
}
