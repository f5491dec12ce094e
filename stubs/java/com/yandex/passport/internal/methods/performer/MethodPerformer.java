// Stand-in: the sign-in SDK's MethodPerformer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.methods.performer;

public class MethodPerformer {
    public MethodPerformer(com.yandex.passport.internal.usecase.authorize.AuthorizeByCodeUseCase a0, Object a1) {
    }
}
