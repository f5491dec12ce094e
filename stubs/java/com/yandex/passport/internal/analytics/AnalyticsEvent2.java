// Stand-in: the sign-in SDK's auto-login analytics events (AnalyticsEvent2), not in the tree: the retry event by name.
package com.yandex.passport.internal.analytics;

public final class AnalyticsEvent2 {
    public static final AnalyticsEvent autoLoginEvent = new AnalyticsEvent.Named("auto_login_retry");

    private AnalyticsEvent2() {
    }
}
