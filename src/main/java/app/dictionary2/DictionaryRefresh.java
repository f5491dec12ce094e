package app.dictionary2;

import app.ratelimit.RateLimiter;

import app.metrics.EventReporter;
import java.util.concurrent.TimeUnit;
import timing.Stopwatch;

public final class DictionaryRefresh {
    public static final Stopwatch defaultTimer;
    public static final long ttl;
    public final EventReporter store;
    /** Throttles the sync error reports (SyncErrorCallback): one per minInterval. */
    public static final RateLimiter rateLimiter = new RateLimiter();
    /** The least time between two sync error reports: two hours, as ttl. */
    public static final long minInterval = TimeUnit.HOURS.toMillis(2);

    static {
        // These static values are created once and shared by every instance.
        Stopwatch timer = new Stopwatch(0);
        defaultTimer = timer;
        // ttl is two hours in milliseconds (7,200,000 ms): kotlin.time's Duration, which Java can't
        // name, read here through TimeUnit.
        ttl = TimeUnit.HOURS.toMillis(2);
    }

    public DictionaryRefresh(EventReporter preferenceHolder) {
        this.store = preferenceHolder;
    }
}
