// Stand-in: the sign-in SDK's CurrentAccountAnalyticsHelper, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.analytics;

public class CurrentAccountAnalyticsHelper {
}
