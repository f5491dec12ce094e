package histogram;

import java.util.TreeMap;

/**
 * A named histogram: samples fall into buckets, and each bucket keeps its count. The buckets are
 * given by their lower bounds (ascending, the first is 0); a sample goes to the last bucket whose
 * bound is not above it. Samples reach the observers of the registry the histogram is in.
 */
public class Histogram {
    public final String name;
    public final int[] bounds;
    public final TreeMap<Integer, Integer> counts = new TreeMap<>();
    public int totalCount;
    HistogramRegistry registry;

    public Histogram(String name, int[] bounds) {
        this.name = name;
        this.bounds = bounds;
    }

    /** An enumeration histogram: one bucket for each value 0..boundary-1 and one for the rest. */
    public static Histogram forEnum(String name, int boundary) {
        int[] bounds = new int[boundary + 1];
        for (int i = 0; i <= boundary; i++) {
            bounds[i] = i;
        }
        return new Histogram(name, bounds);
    }

    /**
     * Exponentially spaced buckets from min to max, bucketCount in all, as counts and sizes
     * need: bucket 0 holds what is below min and the last bucket what is at max or above.
     */
    public static Histogram forRange(String name, int min, int max, int bucketCount) {
        if (min < 1) {
            min = 1;
        }
        int[] bounds = new int[bucketCount];
        bounds[0] = 0;
        bounds[1] = min;
        double logMax = Math.log(max);
        int current = min;
        for (int i = 2; i < bucketCount - 1; i++) {
            double logCurrent = Math.log(current);
            double logNext = logCurrent + (logMax - logCurrent) / (bucketCount - i);
            int next = (int) Math.round(Math.exp(logNext));
            current = next > current ? next : current + 1;
            bounds[i] = current;
        }
        if (bucketCount > 2) {
            bounds[bucketCount - 1] = max;
        }
        return new Histogram(name, bounds);
    }

    /** The lower bound of the bucket that the sample falls into. */
    public int bucketOf(int sample) {
        int lo = 0;
        int hi = bounds.length - 1;
        if (sample < bounds[0]) {
            return bounds[0];
        }
        while (lo < hi) {
            int mid = (lo + hi + 1) >>> 1;
            if (bounds[mid] <= sample) {
                lo = mid;
            } else {
                hi = mid - 1;
            }
        }
        return bounds[lo];
    }

    public void add(int sample) {
        addCount(sample, 1);
    }

    public void addCount(int sample, int count) {
        if (count <= 0) {
            return;
        }
        int bucket = bucketOf(sample);
        synchronized (this) {
            Integer old = counts.get(bucket);
            counts.put(bucket, (old == null ? 0 : old) + count);
            totalCount += count;
        }
        HistogramRegistry owner = registry;
        if (owner != null) {
            HistogramObservers.notifySample(owner.name, this, sample, count);
        }
    }

    /** The count of the bucket that the sample falls into. */
    public synchronized int countOf(int sample) {
        Integer count = counts.get(bucketOf(sample));
        return count == null ? 0 : count;
    }
}
