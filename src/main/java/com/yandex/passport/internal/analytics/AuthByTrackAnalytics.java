package com.yandex.passport.internal.analytics;

import com.yandex.passport.internal.entities.TrackId;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * The sign-in-by-track screen's analytics (the process component's getAuthByTrackReporter): its
 * events go to the analytics tracker with their parameters, the track id among them.
 */
public final class AuthByTrackAnalytics {
    public final AnalyticsTrackerWrapper tracker;

    public AuthByTrackAnalytics(AnalyticsTrackerWrapper tracker) {
        this.tracker = tracker;
    }

    /** The track id as it is reported: its value, or "null" when there is none. */
    public static String formatTrackId(TrackId trackId) {
        return trackId == null ? "null" : trackId.getValue();
    }

    @SafeVarargs
    public final void report(AnalyticsEvent event, Pair<String, String>... params) {
        Map<String, String> values = new HashMap<>();
        for (Pair<String, String> param : params) {
            values.put(param.getFirst(), param.getSecond());
        }
        tracker.report(event, values);
    }

    /** The user left the screen without signing in. */
    public void reportCancel(TrackId trackId) {
        report(AnalyticsEvent.CANCELLED, new Pair<>("track_id", formatTrackId(trackId)));
    }
}
