// Stand-in: the sign-in SDK's UpgradeReporter (the account upgrade reporter), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.report.reporters;

public class UpgradeReporter {
}
