// Stand-in: the sign-in SDK's AddAccountPerformer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.methods.performer;

public class AddAccountPerformer {
    public AddAccountPerformer(com.yandex.passport.internal.usecase.AuthorizeByMasterTokenUseCase a0, Object a1) {
    }
}
