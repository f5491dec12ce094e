package app.keyboard3;

import app.metrics.EventReporter;

import java.util.HashMap;
import java.util.Map;

/** Reports how long a keyboard took to build (from its metrics' start until it was applied) to the app's metrics. */
public final class DelayReporter {
    public final EventReporter reporter;

    public DelayReporter(EventReporter reporter) {
        this.reporter = reporter;
    }

    public void report(long delayMillis) {
        Map<String, Object> params = new HashMap<>();
        params.put("delay_ms", delayMillis);
        reporter.reportEvent("keyboard_load_delay", params);
    }
}
