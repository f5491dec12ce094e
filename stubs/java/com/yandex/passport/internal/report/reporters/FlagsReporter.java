// Stand-in: the sign-in SDK's FlagsReporter (the feature flags reporter), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.report.reporters;

public class FlagsReporter {
}
