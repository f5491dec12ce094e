package app.dictionary2;

import app.metrics.EventReporter;
import time.DurationUnitType;
import time.ValueLikePrimitives;
import timeutil.DurationFactory;
import timing.Stopwatch;

public final class DictionaryRefresh {
    public static final Stopwatch defaultTimer;
    public static final long ttl;
    public final EventReporter store;

    static {
        // These static values are created once and shared by every instance.
        Stopwatch timer = new Stopwatch(0);
        defaultTimer = timer;
        int i = ValueLikePrimitives.DEFAULT_VALUE;
        // ttl is two hours passed through toMillis (7,200,000 ms).
        long duration = DurationFactory.of(2, DurationUnitType.HOURS);
        ttl = ValueLikePrimitives.toMillis(duration);
    }

    public DictionaryRefresh(EventReporter preferenceHolder) {
        this.store = preferenceHolder;
    }
}
