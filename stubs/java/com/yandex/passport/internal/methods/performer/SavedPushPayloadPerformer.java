// Stand-in: the sign-in SDK's SavedPushPayloadPerformer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.methods.performer;

public class SavedPushPayloadPerformer {
    public SavedPushPayloadPerformer(com.yandex.passport.internal.flags.FlagRepository a0, Object a1, Object a2, Object a3) {
    }
}
