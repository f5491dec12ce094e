// Stand-in: the maker's performance-metrics SDK's first-input-delay listener, not in the tree; the members the delay report reads only (plain: never enabled).
package app.metrics;

import app.wire.MetricsTracker;

/** Reports how long the first input waited; enabled only while the metrics SDK runs (never here). */
public class InputDelayListener {
    public boolean enabled;
    public final Tracker tracker = new Tracker();

    /** The listener's tracker: the metrics it reports to. */
    public static class Tracker {
        public final MetricsTracker metrics = new MetricsTracker();
    }
}
