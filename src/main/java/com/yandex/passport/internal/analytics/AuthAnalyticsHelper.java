package com.yandex.passport.internal.analytics;

/**
 * The backend requests' analytics (the process component's provideBackendReporter; the backend
 * clients are given it): the tracker its events go to.
 */
public final class AuthAnalyticsHelper {
    public final AnalyticsTrackerWrapper tracker;

    public AuthAnalyticsHelper(AnalyticsTrackerWrapper tracker) {
        this.tracker = tracker;
    }
}
