// Stand-in: the maker's metrics library's per-key histograms buffer (an IntervalPayload), not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

public final class HistogramBuffer extends IntervalPayload {
}
