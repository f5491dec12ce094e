// Stand-in: the sign-in SDK's DeletePerformer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.methods.performer;

public class DeletePerformer {
    public DeletePerformer(com.yandex.passport.internal.flags.FlagRepository a0) {
    }
}
