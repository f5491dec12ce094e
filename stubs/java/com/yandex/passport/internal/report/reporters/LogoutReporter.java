// Stand-in: the sign-in SDK's LogoutReporter, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.report.reporters;

public class LogoutReporter extends common.SharedBase {
    public LogoutReporter(int a0, com.yandex.passport.internal.report.EventReporter a1) {
        super(null);
    }
}
