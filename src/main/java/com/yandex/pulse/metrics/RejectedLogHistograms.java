package com.yandex.pulse.metrics;

import histogram.Histogram;
import util.CollectionUtils;

// Histogram specifier for the Rejected Log Handler.
public abstract class RejectedLogHistograms {

    /**
     * Range 1 to 1000000 with 50 buckets, created when the class loads.
     */
    public static final Histogram largeRejectedLogDiscarded =
            CollectionUtils.newHistogram(1, 1000000, 50,
                    "UMA.Large Rejected Log was Discarded");
}
