// Stand-in: the sign-in SDK's ExitReasonReporter, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.report.reporters;

public class ExitReasonReporter {
    public ExitReasonReporter(Object a0, Object a1) {
    }
}
