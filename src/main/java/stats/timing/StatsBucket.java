/*
 * Mutable counters that TimingStats fills. They hold summed millisecond times with matching event
 * counts, byte totals, two-slot arrays, and an entries map whose "all" entry is a TimeKey of
 * sample count and summed duration. reset zeroes all of them except totalMillis and count, which
 * keep their values.
 */
package stats.timing;

import java.util.LinkedHashMap;

public final class StatsBucket {
    public final LinkedHashMap entries = new LinkedHashMap();
    public long cacheHitTime = 0;
    public int cacheHitCount = 0;
    public long networkTime = 0;
    public int networkCount = 0;
    public long renderTime = 0;
    public int renderCount = 0;
    public long bytesTotal = 0;
    public int bytesCount = 0;
    public Long[] timeSamples = {0L, 0L};
    public Integer[] countSamples = {0, 0};
    public Long[] timeBuckets = {0L, 0L};
    public Integer[] countBuckets = {0, 0};
    /** The key handler's per-key timing: the milliseconds spent on keys and the number of keys. */
    public long totalMillis = 0;
    public int count = 0;

    public StatsBucket() {
    }

    public final void reset() {
        this.entries.clear();
        this.cacheHitTime = 0L;
        this.cacheHitCount = 0;
        this.networkTime = 0L;
        this.networkCount = 0;
        this.renderTime = 0L;
        this.renderCount = 0;
        this.bytesTotal = 0L;
        this.bytesCount = 0;
        // New arrays replace the old ones, so code still holding an old array keeps its values.
        this.timeSamples = new Long[]{0L, 0L};
        this.countSamples = new Integer[]{0, 0};
        this.timeBuckets = new Long[]{0L, 0L};
        this.countBuckets = new Integer[]{0, 0};
    }
}
