// Stand-in: the sign-in SDK's LogoutPerformer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.methods.performer;

public class LogoutPerformer {
    public LogoutPerformer(Object a0, com.yandex.passport.internal.usecase.UseCase a1) {
    }
}
