// Stand-in: the maker's metrics library's state save histograms, not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

import histogram.Histogram;
import util.CollectionUtils;

public abstract class StateSaveHistograms {
    public static final Histogram writeResult = CollectionUtils.newEnumHistogram(2, "MetricsState.WriteResult");
}
