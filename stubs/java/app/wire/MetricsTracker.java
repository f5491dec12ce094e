// Stand-in: the maker's performance-metrics SDK's tracker, not in the tree; the members the first-input-delay report calls only (plain: reports go nowhere).
package app.wire;

import app.timer.SessionInfo;

/** Sends timing metrics: its histogram config, clock, session and additional-metric reporter. */
public class MetricsTracker {
    public Object config;
    public Object reporterConfig;
    public final SessionInfo session = new SessionInfo();
    public final Reporter reporter = new Reporter();
    private final Clock clock = new Clock();

    /** Records a value in the named histogram: the stand-in sends nothing. */
    public void report(String name, long value, String tag, Object config) {
    }

    /** The clock the metrics are timed by; startTime is the process start (0 here). */
    public Clock clock() {
        return clock;
    }

    public static class Clock {
        public long startTime;
    }

    /** Reports additional metrics: the stand-in sends nothing. */
    public static class Reporter {
        public void reportAdditionalMetric(Object config, String name, long value, String sessionName) {
        }
    }
}
