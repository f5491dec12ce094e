// Stand-in: the sign-in SDK's ProfileReporter, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.report.reporters;

public class ProfileReporter extends reporting.BaseReporter {
    public ProfileReporter() {
        super(0, null);
    }
}
