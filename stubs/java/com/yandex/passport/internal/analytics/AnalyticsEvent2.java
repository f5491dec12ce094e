// Stand-in: the sign-in SDK's auto-login analytics events (AnalyticsEvent2), not in the tree: the retry and shown events by name.
package com.yandex.passport.internal.analytics;

public final class AnalyticsEvent2 {
    public static final AnalyticsEvent autoLoginEvent = new AnalyticsEvent.Named("auto_login_retry");
    public static final AnalyticsEvent autoLoginShown = new AnalyticsEvent.Named("auto_login_shown");

    private AnalyticsEvent2() {
    }
}
