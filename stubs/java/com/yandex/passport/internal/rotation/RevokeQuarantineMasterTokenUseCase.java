// Stand-in: the sign-in SDK's RevokeQuarantineMasterTokenUseCase, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.rotation;

public class RevokeQuarantineMasterTokenUseCase {
    public RevokeQuarantineMasterTokenUseCase(Object a0, Object a1, Object a2, Object a3, Object a4) {
    }
}
