// Stand-in: the sign-in SDK's TrackPayloadPerformer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.methods.performer;

public class TrackPayloadPerformer {
    public TrackPayloadPerformer(com.yandex.passport.internal.core.accounts.AccountsDataProvider a0, Object a1, Object a2, Object a3) {
    }
}
