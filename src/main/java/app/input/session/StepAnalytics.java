/*
 * Reports a step's click or show as one event named "september3", whose single map entry pairs the
 * step key with the action.
 */
package app.input.session;

import app.metrics.EventReporter;

import java.util.Collections;
import java.util.Map;

public final class StepAnalytics {
    public final EventReporter analytics;

    public StepAnalytics(EventReporter analytics) {
        this.analytics = analytics;
    }

    public void logClick(int step) {
        // Step 2 gives the entry {"step2": "click"}; logShow builds the same key with "show".
        String str = "step" + step;
        Map mapSingletonMap = Collections.singletonMap(str, "click");
        this.analytics.reportEventMap("september3", mapSingletonMap);
    }

    public void logShow(int step) {
        String str = "step" + step;
        Map mapSingletonMap = Collections.singletonMap(str, "show");
        this.analytics.reportEventMap("september3", mapSingletonMap);
    }
}
