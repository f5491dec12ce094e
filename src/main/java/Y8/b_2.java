package Y8;

import histogram.Histogram;
import histogram.HistogramRegistry;

/**
 * The metrics library's histogram registry under its shrunk name, as the frame timer calls it:
 * b() is the main registry, c(min, max, bucketCount, name) its timing histogram of that name
 * (exponential buckets from min to max milliseconds), made once and found again by name.
 */
public final class b_2 {
    private final HistogramRegistry registry;

    private b_2(HistogramRegistry registry) {
        this.registry = registry;
    }

    public static b_2 b() {
        return new b_2(HistogramRegistry.getInstance());
    }

    public f_2 c(long minMillis, long maxMillis, int bucketCount, String name) {
        Histogram histogram = registry.findHistogram(name);
        if (histogram == null) {
            histogram = registry.registerHistogram(Histogram.forRange(name, (int) minMillis, (int) maxMillis, bucketCount));
        }
        return new f_2(histogram);
    }
}
