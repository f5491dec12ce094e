package com.yandex.passport.internal.sloth;

import java.util.Map;

/**
 * Where the web (sloth) screens report their events: an event name with its parameters, sent only
 * while reporting is enabled.
 */
public final class SlothAnalytics {

    /** Receives one named event with its parameters. */
    public interface Reporter {
        void report(String event, Map params);
    }

    public final Reporter eventReporter;
    private final boolean enabled;

    public SlothAnalytics(Reporter eventReporter, boolean enabled) {
        this.eventReporter = eventReporter;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
