// Stand-in: the sign-in SDK's AuthByQrLinkPerformer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.methods.performer;

public class AuthByQrLinkPerformer {
    public AuthByQrLinkPerformer(Object a0, Object a1, com.yandex.passport.internal.report.reporters.LinkAuthReporter a2) {
    }
}
