package app.ratelimit;

import android.os.SystemClock;

/**
 * A throttle clock: started when an item went through, and the time since then, so that callers let
 * the next one through only after an interval (the voice input's partial results, one per 300 ms).
 */
public final class RateLimiter {
    /** Whether an item went through since the last reset. */
    public boolean started;
    private long startedAt;

    /** Marks that an item went through now. */
    public synchronized void start() {
        started = true;
        startedAt = SystemClock.elapsedRealtime();
    }

    /** Forgets the last item, so the next one goes through. */
    public synchronized void reset() {
        started = false;
    }

    /** Milliseconds since the last item went through. */
    public synchronized long elapsedMillis() {
        return SystemClock.elapsedRealtime() - startedAt;
    }
}
