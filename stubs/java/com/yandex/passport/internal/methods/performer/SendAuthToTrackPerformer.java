// Stand-in: the sign-in SDK's SendAuthToTrackPerformer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.methods.performer;

public class SendAuthToTrackPerformer {
    public SendAuthToTrackPerformer(Object a0, Object a1) {
    }
}
