// Stand-in: the sign-in SDK's LegacyAccountsAnalytics (the older accounts analytics), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.legacy.analytics;

public class LegacyAccountsAnalytics {
    public LegacyAccountsAnalytics(Object first, Object second) {
    }
}
