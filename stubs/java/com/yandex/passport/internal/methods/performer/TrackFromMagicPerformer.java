// Stand-in: the sign-in SDK's TrackFromMagicPerformer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.methods.performer;

public class TrackFromMagicPerformer {
    public TrackFromMagicPerformer(Object a0, Object a1, Object a2, com.yandex.passport.internal.report.reporters.LinkAuthReporter a3, Object a4) {
    }
}
