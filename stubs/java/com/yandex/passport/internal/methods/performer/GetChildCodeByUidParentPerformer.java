// Stand-in: the sign-in SDK's GetChildCodeByUidParentPerformer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.methods.performer;

public class GetChildCodeByUidParentPerformer {
    public GetChildCodeByUidParentPerformer(Object a0, Object a1) {
    }
}
