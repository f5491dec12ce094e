// Stand-in: the sign-in SDK's WebAmReporter, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.report.reporters;

public class WebAmReporter {
}
