/*
 * Accumulates timing and size statistics into two StatsBucket instances, fast and slow. Every
 * recording method updates both identically through the buckets list. addSample, and its aliases
 * recordTiming and record, add one sample to each bucket's "all" TimeKey. addBytes adds to the
 * byte totals. pause closes an interval that began at startTime, booking its milliseconds as
 * render time when paused is set and as network time otherwise. destroy does nothing.
 */
package stats.timing;

import kotlin.collections.CollectionsKt;

import app.metrics.EventReporter;

import lifecycle.Destroyable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class TimingStats implements Destroyable {
    public final EventReporter client;
    public final Object logger;
    /**
     * Set to System.nanoTime at construction. Like startTime, it is meaningful only as a
     * difference from another nanoTime reading in the same process.
     */
    public long lastTick;
    public long startTime;
    public boolean paused;
    public final StatsBucket fast;
    public final StatsBucket slow;
    public final List buckets;

    public TimingStats(EventReporter eventReporter, Object logger) {
        this.client = eventReporter;
        this.logger = logger;
        StatsBucket statsBucket = new StatsBucket();
        this.fast = statsBucket;
        StatsBucket statsBucket2 = new StatsBucket();
        this.slow = statsBucket2;
        this.buckets = CollectionsKt.listOf(new StatsBucket[]{statsBucket, statsBucket2});
        this.lastTick = System.nanoTime();
    }

    public final void pause() {
        long start = this.startTime;
        // A startTime of 0 means no interval is open, so the call changes nothing. After booking,
        // startTime is reset to 0 and paused is cleared, so an immediate second call is also a
        // no-op.
        if (start > 0) {
            // Example: 2,500,400,000 ns elapsed becomes 2500 ms, because toMillis truncates.
            long millis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
            for (StatsBucket statsBucket : (List<StatsBucket>) this.buckets) {
                if (this.paused) {
                    statsBucket.renderCount++;
                    statsBucket.renderTime += millis;
                } else {
                    statsBucket.networkCount++;
                    statsBucket.networkTime += millis;
                }
            }
            this.startTime = 0L;
            this.paused = false;
        }
    }

    @Override
    public final void destroy() {
    }

    public final void addSample(long duration) {
        for (StatsBucket statsBucket : (List<StatsBucket>) this.buckets) {
            // Each bucket's map serves as its own lock, so two concurrent samples cannot both
            // create the "all" entry or lose an increment.
            synchronized (statsBucket.entries) {
                // The first sample creates the entry with count 1; later ones add to it. For
                // example, samples of 5 and 7 give count 2 and duration 12.
                if (statsBucket.entries.containsKey("all")) {
                    TimeKey timeKey = (TimeKey) statsBucket.entries.get("all");
                    if (timeKey != null) {
                        timeKey.count++;
                        timeKey.duration += duration;
                    }
                } else {
                    Map entries = statsBucket.entries;
                    TimeKey timeKey2 = new TimeKey();
                    timeKey2.duration = duration;
                    timeKey2.count = 1;
                    entries.put("all", timeKey2);
                }
            }
        }
    }

    /** One timed sample (the key detector's detection time, the dictionary's suggestion time). */
    public final void recordTiming(long duration) {
        addSample(duration);
    }

    /** The suggestion engine's name for recordTiming. */
    public final void record(long duration) {
        addSample(duration);
    }

    public final void addBytes(long bytes) {
        // Unlike addSample, these updates take no lock. Each call adds the bytes and one to the
        // count in both buckets.
        for (StatsBucket statsBucket : (List<StatsBucket>) this.buckets) {
            statsBucket.bytesTotal += bytes;
            statsBucket.bytesCount++;
        }
    }
}
