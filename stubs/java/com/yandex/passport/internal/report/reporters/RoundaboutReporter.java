// Stand-in: the sign-in SDK's RoundaboutReporter, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.report.reporters;

public class RoundaboutReporter {
}
