// Stand-in: the sign-in SDK's PlusDeviceReporter (the plus-device reporter), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.report.reporters;

public class PlusDeviceReporter {
}
