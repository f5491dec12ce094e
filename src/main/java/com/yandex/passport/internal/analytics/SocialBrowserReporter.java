package com.yandex.passport.internal.analytics;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * Reports the social sign-in browser's events, each with its name-value pairs, to the SDK's
 * metrics reporter (the process component's getSocialBrowserReporter).
 */
public final class SocialBrowserReporter {
    public final AnalyticsTrackerWrapper tracker;

    public SocialBrowserReporter(AnalyticsTrackerWrapper tracker) {
        this.tracker = tracker;
    }

    public void report(SocialBrowserEvent event, Pair... params) {
        Map<String, Object> values = new HashMap<>();
        for (Pair pair : params) {
            values.put(String.valueOf(pair.getFirst()), pair.getSecond());
        }
        if (tracker != null && tracker.reporter != null) {
            tracker.reporter.reportEvent(event.eventName, values);
        }
    }
}
