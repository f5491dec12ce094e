package util;

import histogram.Histogram;
import histogram.HistogramRegistry;

/**
 * Shared static helpers that code reaches from many places. The histogram factories register
 * in the main registry and hand back the histogram already registered under the name, if any.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** An enumeration histogram with the values 0..boundary-1. */
    public static Histogram newEnumHistogram(int boundary, String name) {
        return HistogramRegistry.getInstance().registerHistogram(Histogram.forEnum(name, boundary));
    }

    /** A histogram of min..max in bucketCount exponentially spaced buckets. */
    public static Histogram newHistogram(int min, int max, int bucketCount, String name) {
        return HistogramRegistry.getInstance().registerHistogram(Histogram.forRange(name, min, max, bucketCount));
    }
}
