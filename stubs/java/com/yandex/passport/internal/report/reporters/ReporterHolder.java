// Stand-in: the sign-in SDK's ReporterHolder, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.report.reporters;

public class ReporterHolder {
}
