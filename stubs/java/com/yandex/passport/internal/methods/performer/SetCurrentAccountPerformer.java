// Stand-in: the sign-in SDK's SetCurrentAccountPerformer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.methods.performer;

public class SetCurrentAccountPerformer {
    public SetCurrentAccountPerformer(Object a0, Object a1, com.yandex.passport.internal.usecase.SetCurrentAccountUseCase a2) {
    }
}
