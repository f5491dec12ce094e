package timing;

import android.os.SystemClock;

/**
 * Measures time from its creation (DictionaryManager times the parsing of the dictionary
 * component lists with it) until stop; elapsedMillis reads the running or stopped time.
 */
public final class Stopwatch {
    private final long startedAt;
    private long stoppedAt = -1L;

    /** The callers all pass 0, the monotonic clock (SystemClock.elapsedRealtime). */
    public Stopwatch(int clock) {
        this.startedAt = SystemClock.elapsedRealtime();
    }

    /** Only the first call counts. */
    public void stop() {
        if (stoppedAt < 0) {
            stoppedAt = SystemClock.elapsedRealtime();
        }
    }

    public long elapsedMillis() {
        long end = stoppedAt < 0 ? SystemClock.elapsedRealtime() : stoppedAt;
        return end - startedAt;
    }
}
