// Stand-in: the maker's metrics library's unsent logs histograms, not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

import histogram.Histogram;
import util.CollectionUtils;

public abstract class UnsentLogsHistograms {
    public static final Histogram loadStatus = CollectionUtils.newEnumHistogram(2, "UnsentLogs.LoadStatus");
}
