// Stand-in: the sign-in SDK's WebAmReporter, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.report.reporters;

public class WebAmReporter {
    /** Reports a web screen's event with its parameters: sends nothing. */
    public void report(int screen, java.util.Map params) {
    }
}
