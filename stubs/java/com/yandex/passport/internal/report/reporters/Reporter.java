// Stand-in: the sign-in SDK's bouncer event reporter (what its reporting middleware reports through), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.report.reporters;

public class Reporter {
}
