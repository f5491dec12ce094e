// Stand-in: the sign-in SDK's CurrentAccountAnalyticsHelper, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.analytics;

public class CurrentAccountAnalyticsHelper {
    /** As the DI component builds it (analytics.SwitchingProvider kind 0): context, preferences, accounts, database, event reporter, properties, clock. */
    public CurrentAccountAnalyticsHelper(Object context, Object preferences, Object accounts, Object database, Object reporter, Object properties, Object clock) {
    }
}
